package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

// Hides the loading overlay once the interstitial failed to load.
class OtherAdErrorRetry implements Runnable {
    /**
     * Holds the listener only to reach its activity's overlay.
     */
    final OtherInterstitialAdListener listener;

    OtherAdErrorRetry(OtherInterstitialAdListener otherInterstitialAdListener) {
        this.listener = otherInterstitialAdListener;
    }

    @Override
    public void run() {
        // The value 8 is View.GONE.
        this.listener.activity.delayedAdContainer.setVisibility(8);
    }
}
