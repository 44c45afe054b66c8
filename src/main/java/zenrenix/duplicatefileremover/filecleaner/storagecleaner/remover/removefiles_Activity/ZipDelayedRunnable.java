package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

/**
 * Posted task that hides the zip screen's native ad container, 5 seconds after the first scan.
 */
class ZipDelayedRunnable implements Runnable {
    final removefiles_ZipActivity.ZipScanTask task;

    ZipDelayedRunnable(removefiles_ZipActivity.ZipScanTask zipScanTask) {
        this.task = zipScanTask;
    }

    /**
     * Must run on the main thread, since views may only be changed there.
     */
    @Override
    public void run() {
        // The value 8 is View.GONE.
        this.task.activity.nativeAdLayout.setVisibility(8);
    }
}
