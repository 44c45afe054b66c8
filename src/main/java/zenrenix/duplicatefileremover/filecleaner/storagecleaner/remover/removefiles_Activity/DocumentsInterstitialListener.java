/*
 * Audience Network interstitial listener for the documents screen. When the ad loads, it hides the
 * activity's innerAdLayout and then shows the ad. On an error, it logs the code and message and
 * hides innerAdLayout two seconds later through DocumentsAdErrorRetry. The other callbacks do
 * nothing.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class DocumentsInterstitialListener implements InterstitialAdListener {
    final removefiles_DocumentsActivity activity;

    DocumentsInterstitialListener(removefiles_DocumentsActivity documentFilesActivity) {
        this.activity = documentFilesActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // show is reached only if the activity still holds an interstitial that reports itself
        // loaded, so a null field is skipped without a crash.
        if (this.activity.facebookInterstitial != null && this.activity.facebookInterstitial.isAdLoaded()) {
            this.activity.innerAdLayout.setVisibility(View.GONE);
            this.activity.facebookInterstitial.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // The Handler binds to the calling thread's Looper; the 2000 ms delay keeps innerAdLayout
        // on screen for two seconds after the failure before it is hidden.
        new Handler().postDelayed(new DocumentsAdErrorRetry(this), 2000);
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
