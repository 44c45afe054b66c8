package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

/**
 * Hides the banner of the activity that owns the given FindDuplicatesTask, through its
 * activity field.
 */
class HideBannerRunnable implements Runnable {
    final removefiles_OtherActivity.FindDuplicatesTask task;

    HideBannerRunnable(removefiles_OtherActivity.FindDuplicatesTask findDuplicatesTask) {
        this.task = findDuplicatesTask;
    }

    public void run() {
        this.task.activity.delayedAdContainer.setVisibility(8);
    }
}
