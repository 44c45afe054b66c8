package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

/**
 * Hides the banner of the activity that owns the given FindDuplicatesTask, through its
 * enclosing-instance field.
 */
class HideBannerRunnable implements Runnable {
    final zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity.FindDuplicatesTask task;

    HideBannerRunnable(zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity.FindDuplicatesTask findDuplicatesTask) {
        this.task = findDuplicatesTask;
    }

    public void run() {
        this.task.this$0.newFBbanner.setVisibility(8);
    }
}
