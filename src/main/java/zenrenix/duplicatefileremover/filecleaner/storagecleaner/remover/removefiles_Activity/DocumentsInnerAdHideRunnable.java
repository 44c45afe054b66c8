package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

/**
 * Posted task that hides the delayed ad overlay of the scheduler's activity.
 */
class DocumentsInnerAdHideRunnable implements Runnable {
    final removefiles_DocumentsActivity.DocumentsAdScheduler scheduler;

    DocumentsInnerAdHideRunnable(removefiles_DocumentsActivity.DocumentsAdScheduler documentsAdScheduler) {
        this.scheduler = documentsAdScheduler;
    }

    @Override
    public void run() {
        // The value 8 is View.GONE.
        this.scheduler.activity.innerAdLayout.setVisibility(8);
    }
}
