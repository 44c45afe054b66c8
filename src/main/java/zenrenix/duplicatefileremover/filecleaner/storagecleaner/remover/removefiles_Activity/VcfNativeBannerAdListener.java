/*
 * Handles the Facebook native banner ad on removefiles_VCFActivity. On load it hides adContainer,
 * renders the activity's nativeBannerAd with the HEIGHT_120 template, and appends the result to a
 * layout in the activity. On error it hides adContainer and logs the message. The remaining
 * callbacks only log.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

class VcfNativeBannerAdListener implements NativeAdListener {
    final removefiles_VCFActivity activity;
    final Context context;

    VcfNativeBannerAdListener(removefiles_VCFActivity vCFActivity, Context context) {
        this.activity = vCFActivity;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.activity.adContainer.setVisibility(8);
        // The activity's field is rendered, not the Ad argument, so nativeBannerAd must already be
        // set when the load completes.
        View adView = NativeBannerAdView.render(this.context, this.activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
        ((LinearLayout) this.activity.findViewById(2131230904)).addView(adView);
        Log.e("FB", "Native banner ad is loaded and ready to be displayed!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FB", " Native banner ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Hiding adContainer on error as well as on load means the container is gone whichever way
        // the request ends.
        this.activity.adContainer.setVisibility(8);
        Log.e("FB", " Native banner ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("FB", "Native banner ad impression logged!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("FB", "Native banner ad clicked!");
    }
}
