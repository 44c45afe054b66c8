/*
 * Fills a native ad layout once a unified native ad has loaded, then places it in the container
 * given at construction. The ad's video controller gets a ZipVideoCallback, and either its video
 * or its first image is shown. Each optional asset view is shown or hidden by whether the ad
 * supplies it. setNativeAd then binds the ad, and the new ad view replaces whatever the container
 * held.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class ZipAdLoaderListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final removefiles_ZipActivity activity;
    final LinearLayout container;

    ZipAdLoaderListener(removefiles_ZipActivity activity, LinearLayout linearLayout) {
        this.activity = activity;
        this.container = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The activity's adLayout is hidden (GONE) as soon as an ad arrives; the ad itself goes
        // into container instead.
        this.activity.adLayout.setVisibility(8);
        // The layout is inflated with no parent, so it is attached only when it is added to the
        // container at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(2131427364, null);
        VideoController mediaContent = unifiedNativeAd.getVideoController();
        mediaContent.setVideoLifecycleCallbacks(new ZipVideoCallback(this));
        MediaView mediaView = adView.findViewById(2131230754);
        ImageView mainImageView = adView.findViewById(2131230753);
        // Video media goes to the MediaView and the still image is hidden; otherwise the first
        // entry of getImages(), if there is one, is shown as the image.
        if (mediaContent.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(8);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(8);
            if (!unifiedNativeAd.getImages().isEmpty()) {
                mainImageView.setImageDrawable(unifiedNativeAd.getImages().get(0).getDrawable());
            }
        }
        // Headline, body, call to action and the optional assets are registered on the ad view
        // here, so that setNativeAd, called last, binds all of them to the ad.
        adView.setHeadlineView(adView.findViewById(2131230752));
        adView.setBodyView(adView.findViewById(2131230749));
        adView.setCallToActionView(adView.findViewById(2131230750));
        adView.setIconView(adView.findViewById(2131230748));
        adView.setPriceView(adView.findViewById(2131230755));
        adView.setStarRatingView(adView.findViewById(2131230756));
        adView.setStoreView(adView.findViewById(2131230757));
        adView.setAdvertiserView(adView.findViewById(2131230747));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        // A missing icon is removed from the layout (GONE). A missing price, store, rating or
        // advertiser below is only made INVISIBLE, which keeps its space so the rest of the layout
        // does not shift.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(8);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(0);
        }
        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(4);
        } else {
            adView.getPriceView().setVisibility(0);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }
        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(4);
        } else {
            adView.getStoreView().setVisibility(0);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(4);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(0);
        }
        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(4);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(0);
        }
        // setNativeAd comes only after every view is filled and registered. removeAllViews then
        // drops any earlier ad view, so the container holds just this one.
        adView.setNativeAd(unifiedNativeAd);
        this.container.removeAllViews();
        this.container.addView(adView);
    }
}
