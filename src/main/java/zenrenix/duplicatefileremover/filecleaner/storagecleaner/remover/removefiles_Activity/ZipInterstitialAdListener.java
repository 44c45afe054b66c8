/*
 * Drives the Facebook interstitial of removefiles_ZipActivity. When the ad loads, it hides the
 * activity's nativeAdLayout and shows the ad; when loading fails, it logs the error and hides the
 * same layout two seconds later through InterstitialRetryRunnable. The remaining callbacks are
 * empty, and nativeAdLayout must be assigned before loading begins.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ZipInterstitialAdListener implements InterstitialAdListener {
    final removefiles_ZipActivity activity;

    ZipInterstitialAdListener(removefiles_ZipActivity removefiles_ZipActivity) {
        this.activity = removefiles_ZipActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (this.activity.fbInterstitial != null && this.activity.fbInterstitial.isAdLoaded()) {
            this.activity.nativeAdLayout.setVisibility(8);
            this.activity.fbInterstitial.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // new Handler() binds to the calling thread's looper, where the runnable later runs.
        new Handler().postDelayed(new InterstitialRetryRunnable(this), 2000);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
