package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener for the documents screen. When the ad is closed, the next one is loaded.
 */
class DocumentsMainInterstitialListener extends AdListener {
    final removefiles_DocumentsActivity activity;

    DocumentsMainInterstitialListener(removefiles_DocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Requests a fresh interstitial on close, because a shown one cannot be shown again.
        this.activity.requestAdmobInterstitial();
    }
}
