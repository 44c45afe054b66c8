/*
 * Handles the load callbacks of the native banner ad that removefiles_VideoActivity starts,
 * holding that activity and a context. Both an error and a successful load hide the activity's
 * adLayout. Only a successful load goes on: it renders the activity's nativeBannerAd with the
 * 120-height template and appends it to a LinearLayout looked up by resource id. The remaining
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

class VideoNativeAdListener implements NativeAdListener {

    /**
     * The callbacks read adLayout and nativeBannerAd through this reference. Both must be set
     * before any callback fires, or it throws.
     */
    final removefiles_VideoActivity activity;
    final Context context;

    VideoNativeAdListener(removefiles_VideoActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FB", " Native banner ad finished downloading all assets.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("FB", "Native banner ad impression logged!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.adLayout.setVisibility(View.GONE);
        Log.e("FB", " Native banner ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.adLayout.setVisibility(View.GONE);
        // The ad is rendered with the stored context, and the ad object comes from the activity's
        // field rather than the callback argument.
        android.view.View adView = NativeBannerAdView.render(context, activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
        LinearLayout nativeAdContainer = activity.findViewById(2131230904);
        nativeAdContainer.addView(adView);
        Log.e("FB", "Native banner ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("FB", "Native banner ad clicked!");
    }
}
