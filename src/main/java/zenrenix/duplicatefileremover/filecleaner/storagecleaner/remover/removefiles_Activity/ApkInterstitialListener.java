package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener for the APK screen. When the ad is closed, the next one is loaded.
 */
class ApkInterstitialListener extends AdListener {
    final removefiles_ApkActivity activity;

    ApkInterstitialListener(removefiles_ApkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // A shown interstitial is spent, so a fresh one is loaded for next time.
        this.activity.loadInterstitialAd();
    }
}
