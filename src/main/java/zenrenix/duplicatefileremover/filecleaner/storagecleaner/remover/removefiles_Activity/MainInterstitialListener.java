package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener for the home screen. When the ad is closed, the next one is loaded.
 */
class MainInterstitialListener extends AdListener {
    final MainActivity activity;

    MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Reloads on close because each interstitial shows only once.
        this.activity.loadInterstitialAd();
    }
}
