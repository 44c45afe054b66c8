/*
 * Reacts to the load of removefiles_AudioActivity's native banner by reading the activity's
 * nativeBannerAd and bannerContainer fields directly, so both must be set before loading starts.
 * Clicks, impressions and media downloads change nothing on screen and are only logged under the
 * FB tag.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

import zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.R;

/**
 * Renders the Facebook native banner into the ad_unified layout once it loads. The container named
 * bannerContainer is hidden whether loading succeeds or fails.
 */
class AudioNativeAdListener implements NativeAdListener {
    final removefiles_AudioActivity activity;
    final Context context;

    AudioNativeAdListener(removefiles_AudioActivity removefiles_AudioActivity, Context context) {
        this.activity = removefiles_AudioActivity;
        this.context = context;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("FB", "Native banner ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Hides the container first, then renders the loaded ad with the context given at
        // construction and the HEIGHT_120 template, and appends it to the ad_unified LinearLayout.
        this.activity.bannerContainer.setVisibility(8);
        ((LinearLayout) this.activity.findViewById(R.id.ad_unified)).addView(NativeBannerAdView.render(this.context, this.activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120));
        Log.e("FB", "Native banner ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the AdError message is logged; this listener makes no new load attempt.
        this.activity.bannerContainer.setVisibility(8);
        Log.e("FB", " Native banner ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("FB", "Native banner ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FB", " Native banner ad finished downloading all assets.");
    }
}
