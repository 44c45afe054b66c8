/*
 * Event listener for the native ad request on removefiles_OtherActivity. Most callbacks only call
 * the base class, and clicks and closes are also logged. Only a failed load changes the screen.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class OtherNativeAdListenerAdapter extends AdListener {
    final removefiles_OtherActivity activity;

    OtherNativeAdListenerAdapter(removefiles_OtherActivity activity) {
        this.activity = activity;
    }

    public void onAdClicked() {
        super.onAdClicked();
        Log.e("QM's", "native ad click : ");
    }

    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    public void onAdClosed() {
        super.onAdClosed();
        Log.e("QM's", "native ad closed : ");
    }

    public void onAdOpened() {
        super.onAdOpened();
    }

    public void onAdLoaded() {
        super.onAdLoaded();
    }

    public void onAdImpression() {
        super.onAdImpression();
    }

    /**
     * The int is the ad library's error code, logged as is. Hiding topAdContainer here, and in
     * OtherUnifiedNativeAdPopulator on success, removes the container however the request ends.
     */
    public void onAdFailedToLoad(int i) {
        this.activity.topAdContainer.setVisibility(8);
        Log.e("QM's", "Failed to load native ad: " + i);
    }
}
