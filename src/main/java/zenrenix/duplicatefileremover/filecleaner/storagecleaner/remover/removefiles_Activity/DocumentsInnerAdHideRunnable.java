package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

/**
 * Posted task that hides the delayed ad overlay of the scheduler's activity.
 */
class DocumentsInnerAdHideRunnable implements Runnable {
    final zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity.DocumentsAdScheduler scheduler;

    DocumentsInnerAdHideRunnable(zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity.DocumentsAdScheduler documentsAdScheduler) {
        this.scheduler = documentsAdScheduler;
    }

    @Override
    public void run() {
        // The value 8 is View.GONE.
        this.scheduler.activity.delayedAdContainer.setVisibility(8);
    }
}
