/*
 * Fills MainActivity's native ad slot once the Facebook native ad it listens to has loaded. On
 * load it hides the activity's adContainer, inflates an ad layout into the NativeAdLayout, binds
 * the ad's text fields and registers views for interaction. On error it only hides adContainer and
 * logs. Every read goes through activity.nativeAd rather than the Ad argument, so that field must
 * hold the ad this listener was attached to.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

class MainNativeAdViewListener implements NativeAdListener {
    final MainActivity activity;
    final Context context;
    final NativeAdLayout view;

    MainNativeAdViewListener(MainActivity remove_filemanager, NativeAdLayout nativeAdLayout, Context context) {
        this.activity = remove_filemanager;
        this.view = nativeAdLayout;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // adContainer is hidden here on load and again in onError, so either outcome removes it.
        this.activity.adContainer.setVisibility(8);
        // unregisterView detaches views from any earlier registration before new ones are bound at
        // the end of this method.
        this.activity.nativeAd.unregisterView();
        // attachToRoot is false, so the inflated view is added exactly once, by the explicit
        // addView that follows.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this.activity).inflate(2131427362, this.view, false);
        this.view.addView(adView);
        LinearLayout adChoicesContainer = adView.findViewById(2131230751);
        AdOptionsView adOptionsView = new AdOptionsView(this.context, this.activity.nativeAd, this.view);
        // Clearing first leaves a single AdOptionsView, placed at index 0, even if this runs
        // again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = adView.findViewById(2131230906);
        TextView nativeAdTitle = adView.findViewById(2131230910);
        MediaView nativeAdMedia = adView.findViewById(2131230907);
        TextView nativeAdSocialContext = adView.findViewById(2131230908);
        TextView nativeAdBody = adView.findViewById(2131230902);
        TextView sponsoredLabel = adView.findViewById(2131230909);
        Button nativeAdCallToAction = adView.findViewById(2131230903);
        nativeAdTitle.setText(this.activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(this.activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(this.activity.nativeAd.getAdSocialContext());
        // 0 shows the button; 4 hides it but keeps its space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(this.activity.nativeAd.hasCallToAction() ? 0 : 4);
        nativeAdCallToAction.setText(this.activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(this.activity.nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are clickable; the media view and icon are
        // passed as their own arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        this.activity.nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Media download, clicks and impressions need no handling here, so these bodies stay empty.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.activity.adContainer.setVisibility(8);
        Log.e("qm's", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
