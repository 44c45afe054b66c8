/*
 * Audience Network interstitial listener for the image screen. A successful load hides
 * innerAdLayout and shows the ad. An error is logged, and innerAdLayout is hidden two seconds
 * later by ImageAdErrorRetry. The other callbacks are empty.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ImageInterstitialListener implements InterstitialAdListener {
    final removefiles_ImageActivity activity;

    ImageInterstitialListener(removefiles_ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Both the null check and isAdLoaded must pass before show is called, so a cleared or
        // unready interstitial is skipped.
        if (this.activity.facebookInterstitial != null && this.activity.facebookInterstitial.isAdLoaded()) {
            this.activity.innerAdLayout.setVisibility(View.GONE);
            this.activity.facebookInterstitial.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // The Handler posts to the current thread's Looper. After the 2000 ms delay,
        // ImageAdErrorRetry runs and hides innerAdLayout.
        new Handler().postDelayed(new ImageAdErrorRetry(this), 2000);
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
    public void onLoggingImpression(Ad ad) {
    }
}
