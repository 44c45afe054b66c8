package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

/**
 * Runs after the successful ads-config delay and opens LetsGoActivity through the splash activity
 * its listener holds.
 */
class DelayedNavigateRunnable implements Runnable {
    final AdsConfigResponseListener owner;

    DelayedNavigateRunnable(AdsConfigResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.openLetsGo();
    }
}
