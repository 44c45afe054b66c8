package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener for the LetsGo screen. When the ad is closed, the next one is loaded.
 */
class InterstitialAdListener extends AdListener {
    final LetsGoActivity activity;

    InterstitialAdListener(LetsGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Reloads because an interstitial can be shown only once.
        this.activity.loadInterstitialAd();
    }
}
