package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener for the video screen. When the ad is closed, the next one is loaded.
 */
class VideoInterstitialAdListener extends AdListener {
    final removefiles_VideoActivity activity;

    VideoInterstitialAdListener(removefiles_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The closed interstitial is spent, so the next one is loaded.
        this.activity.loadInterstitial();
    }
}
