package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener for the other-files screen. When the ad is closed, the next one is loaded.
 */
class OtherInterstitialAdClosedListener extends AdListener {
    final removefiles_OtherActivity activity;

    OtherInterstitialAdClosedListener(removefiles_OtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The interstitial just closed cannot be shown again, so another is loaded.
        this.activity.loadAdmobInterstitialAd();
    }
}
