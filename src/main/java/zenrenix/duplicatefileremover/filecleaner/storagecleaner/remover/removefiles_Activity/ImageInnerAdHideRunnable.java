package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

/**
 * Posted task that hides the image activity's delayed ad overlay.
 */
class ImageInnerAdHideRunnable implements Runnable {
    final removefiles_ImageActivity.ImageAdScheduler scheduler;

    ImageInnerAdHideRunnable(removefiles_ImageActivity.ImageAdScheduler imageAdScheduler) {
        this.scheduler = imageAdScheduler;
    }

    @Override
    public void run() {
        // The value 8 is View.GONE.
        this.scheduler.activity.innerAdLayout.setVisibility(8);
    }
}
