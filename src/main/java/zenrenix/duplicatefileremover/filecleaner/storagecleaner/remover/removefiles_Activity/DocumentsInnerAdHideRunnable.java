package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

/**
 * Posted task that hides the delayed ad overlay of the task's activity.
 */
class DocumentsInnerAdHideRunnable implements Runnable {
    final removefiles_DocumentsActivity.DocumentsScanTask task;

    DocumentsInnerAdHideRunnable(removefiles_DocumentsActivity.DocumentsScanTask documentsScanTask) {
        this.task = documentsScanTask;
    }

    @Override
    public void run() {
        // The value 8 is View.GONE.
        this.task.activity.innerAdLayout.setVisibility(8);
    }
}
