package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener for the audio screen. When the ad is closed, the next one is loaded.
 */
class AudioInterstitialListener extends AdListener {
    final removefiles_AudioActivity activity;

    AudioInterstitialListener(removefiles_AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The closed interstitial cannot be reused, so the next is loaded now.
        this.activity.loadInterstitialAd();
    }
}
