package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

// Hides the loading overlay once the interstitial failed to load.
class ImageAdErrorRetry implements Runnable {
    /**
     * Holds the listener only to reach the image activity's overlay.
     */
    final ImageInterstitialListener listener;

    ImageAdErrorRetry(ImageInterstitialListener imageInterstitialListener) {
        this.listener = imageInterstitialListener;
    }

    @Override
    public void run() {
        // The value 8 is View.GONE.
        this.listener.activity.innerAdLayout.setVisibility(8);
    }
}
