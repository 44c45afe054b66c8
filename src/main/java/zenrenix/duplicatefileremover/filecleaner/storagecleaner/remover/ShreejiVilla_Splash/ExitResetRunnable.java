package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

/**
 * Clears the back-press flag once the 2000 ms window ends, so the next back press only warns
 * again.
 */
class ExitResetRunnable implements Runnable {
    final LetsGoActivity activity;

    ExitResetRunnable(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressed = false;
    }
}
