/*
 * Sets the Zip activity's nativeAdLayout to GONE (8); ZipInterstitialAdListener posts it two
 * seconds after an interstitial load error.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

class InterstitialRetryRunnable implements Runnable {
    final ZipInterstitialAdListener listener;

    InterstitialRetryRunnable(ZipInterstitialAdListener zipInterstitialAdListener) {
        this.listener = zipInterstitialAdListener;
    }

    @Override
    public void run() {
        this.listener.activity.nativeAdLayout.setVisibility(8);
    }
}
