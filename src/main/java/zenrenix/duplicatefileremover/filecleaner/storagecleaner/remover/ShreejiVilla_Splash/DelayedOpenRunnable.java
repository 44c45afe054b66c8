package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

/**
 * Runs after the ads-config error delay, opening LetsGoActivity via the splash activity its
 * listener holds.
 */
class DelayedOpenRunnable implements Runnable {
    final AdsConfigErrorListener owner;

    DelayedOpenRunnable(AdsConfigErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.openLetsGo();
    }
}
