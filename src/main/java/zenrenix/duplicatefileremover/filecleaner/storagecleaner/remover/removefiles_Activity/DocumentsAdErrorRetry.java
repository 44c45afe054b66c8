package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

// Hides the loading overlay once the interstitial failed to load.
class DocumentsAdErrorRetry implements Runnable {
    final DocumentsInterstitialListener listener;

    /**
     * Holds the listener only to reach its activity's delayed ad overlay when the posted task
     * runs.
     */
    DocumentsAdErrorRetry(DocumentsInterstitialListener documentsInterstitialListener) {
        this.listener = documentsInterstitialListener;
    }

    @Override
    public void run() {
        // The value 8 is View.GONE, so the overlay also gives up its layout space.
        this.listener.activity.innerAdLayout.setVisibility(8);
    }
}
