package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener for the image screen. When the ad is closed, the next one is loaded.
 */
class ImageMainInterstitialListener extends AdListener {
    final removefiles_ImageActivity activity;

    ImageMainInterstitialListener(removefiles_ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // A closed interstitial is spent, so a new request is made straight away.
        this.activity.requestAdmobInterstitial();
    }
}
