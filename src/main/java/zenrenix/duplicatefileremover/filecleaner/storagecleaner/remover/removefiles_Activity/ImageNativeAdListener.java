/*
 * Renders an AdMob unified native ad on the image screen once it has loaded. It inflates the ad
 * layout and picks a video or image view for the main media. It registers each asset view with the
 * UnifiedNativeAdView, fills those views from the ad, and hides the optional ones whose value is
 * null. It then binds the ad and replaces whatever the container held. The activity's topAdLayout
 * is hidden at the start.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.removefiles_Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class ImageNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final LinearLayout container;
    final removefiles_ImageActivity activity;

    ImageNativeAdListener(removefiles_ImageActivity imageActivity, LinearLayout linearLayout) {
        this.activity = imageActivity;
        this.container = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // ImageAdListener hides the same view when loading fails, so topAdLayout is hidden on
        // either outcome.
        this.activity.topAdLayout.setVisibility(View.GONE);
        // Inflating without a parent leaves the root's layout attributes unapplied; addView at the
        // end supplies the container's default layout params.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(2131427364, null);
        VideoController videoController = nativeAd.getVideoController();
        videoController.setVideoLifecycleCallbacks(new ImageVideoCallback(this));
        MediaView mediaView = (MediaView) adView.findViewById(2131230754);
        ImageView imageView = (ImageView) adView.findViewById(2131230753);
        // A video uses the MediaView; otherwise the first image is used, if the ad has one.
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            if (!nativeAd.getImages().isEmpty()) {
                imageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
            }
        }
        // The asset views are registered on adView so the SDK knows which view holds which field;
        // this must happen before setNativeAd below.
        adView.setHeadlineView(adView.findViewById(2131230752));
        adView.setBodyView(adView.findViewById(2131230749));
        adView.setCallToActionView(adView.findViewById(2131230750));
        adView.setIconView(adView.findViewById(2131230748));
        adView.setPriceView(adView.findViewById(2131230755));
        adView.setStarRatingView(adView.findViewById(2131230756));
        adView.setStoreView(adView.findViewById(2131230757));
        adView.setAdvertiserView(adView.findViewById(2131230747));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // A null icon collapses its slot with GONE. Null price, store, rating and advertiser use
        // INVISIBLE, which keeps their space reserved.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is bound only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
        // Clearing the container first keeps one ad view at a time when a later ad loads.
        this.container.removeAllViews();
        this.container.addView(adView);
    }
}
