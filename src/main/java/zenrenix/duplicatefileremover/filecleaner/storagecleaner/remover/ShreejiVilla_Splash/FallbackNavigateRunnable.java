package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

/**
 * Runs after the delay that follows an ads-config parse failure and still opens LetsGoActivity
 * from the splash screen.
 */
class FallbackNavigateRunnable implements Runnable {
    final AdsConfigResponseListener owner;

    FallbackNavigateRunnable(AdsConfigResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.openLetsGo();
    }
}
