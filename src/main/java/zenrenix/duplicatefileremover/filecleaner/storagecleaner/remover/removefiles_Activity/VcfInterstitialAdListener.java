package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener for the VCF screen. When the ad is closed, the next one is loaded.
 */
class VcfInterstitialAdListener extends AdListener {
    final removefiles_VCFActivity activity;

    VcfInterstitialAdListener(removefiles_VCFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Reloads on close because an interstitial shows only once.
        this.activity.loadInterstitialAd();
    }
}
