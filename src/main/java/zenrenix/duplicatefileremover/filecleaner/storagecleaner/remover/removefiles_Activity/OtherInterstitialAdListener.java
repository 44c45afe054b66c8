/*
 * Listens to the interstitial ad on removefiles_OtherActivity. When the ad loads, it hides
 * delayedAdContainer and shows the ad at once. On error it logs the code and message, then posts
 * an OtherAdErrorRetry to run two seconds later.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class OtherInterstitialAdListener implements InterstitialAdListener {
    final removefiles_OtherActivity activity;

    OtherInterstitialAdListener(removefiles_OtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The check reads the activity's field, not the Ad argument, so nothing is shown if that
        // field is null or its ad is not yet loaded.
        if (this.activity.facebookInterstitialAd != null && this.activity.facebookInterstitialAd.isAdLoaded()) {
            this.activity.delayedAdContainer.setVisibility(8);
            this.activity.facebookInterstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // A no-argument Handler posts to the calling thread's Looper; 2000L is the delay in
        // milliseconds.
        new Handler().postDelayed(new OtherAdErrorRetry(this), 2000L);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
