/*
 * Runnable that holds an ImageScanTask and, when run, sets that task's activity innerAdLayout to
 * GONE.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

class ImageInnerAdHideRunnable implements Runnable {
    final removefiles_ImageActivity.ImageScanTask task;

    ImageInnerAdHideRunnable(removefiles_ImageActivity.ImageScanTask imageScanTask) {
        this.task = imageScanTask;
    }

    @Override
    public void run() {
        this.task.activity.innerAdLayout.setVisibility(8);
    }
}
