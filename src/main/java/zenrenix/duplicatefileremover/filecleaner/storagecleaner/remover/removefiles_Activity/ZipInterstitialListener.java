package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener for the zip screen. When the ad is closed, the next one is loaded.
 */
class ZipInterstitialListener extends AdListener {
    final removefiles_ZipActivity activity;

    ZipInterstitialListener(removefiles_ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // A closed interstitial is spent, so a new one is loaded.
        this.activity.loadInterstitial();
    }
}
