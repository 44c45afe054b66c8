/*
 * Builds and shows an AdMob unified native ad for the documents screen once one has loaded. It
 * inflates the ad layout and chooses a video MediaView or a still ImageView. It then registers
 * each asset view with the UnifiedNativeAdView, fills the views from the ad's fields, and hides
 * the optional ones whose value is null. Finally it binds the ad to the view and swaps it into the
 * container passed at construction. The activity's topAdLayout is hidden as soon as the ad
 * arrives.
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

class DocumentsNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final LinearLayout container;
    final removefiles_DocumentsActivity activity;

    DocumentsNativeAdListener(removefiles_DocumentsActivity documentFilesActivity, LinearLayout linearLayout) {
        this.activity = documentFilesActivity;
        this.container = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // DocumentsAdListener hides this same view when a load fails, so topAdLayout goes away
        // whichever way the request ends.
        this.activity.topAdLayout.setVisibility(View.GONE);
        // With a null parent, the root's layout attributes are not applied; container.addView at
        // the end gives the view the container's default layout params.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(2131427364, null);
        VideoController videoController = nativeAd.getVideoController();
        videoController.setVideoLifecycleCallbacks(new DocumentsVideoCallback(this));
        MediaView mediaView = (MediaView) adView.findViewById(2131230754);
        ImageView imageView = (ImageView) adView.findViewById(2131230753);
        // Exactly one of mediaView and imageView is registered with adView and stays visible; the
        // other is set to GONE.
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            // The first image is shown, if the ad has one.
            if (!nativeAd.getImages().isEmpty()) {
                imageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
            }
        }
        // Each asset view is registered on adView so the SDK can associate it with the ad; all of
        // these must be in place before setNativeAd below.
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
        // A missing icon uses GONE and collapses its slot. Missing price, store, rating and
        // advertiser use INVISIBLE, which keeps their space so neighbouring views do not shift.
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
        // Binding comes after every asset view has been registered and filled, so the SDK sees the
        // finished view.
        adView.setNativeAd(nativeAd);
        // Clearing first means a second loaded ad replaces the earlier view instead of being added
        // beside it.
        this.container.removeAllViews();
        this.container.addView(adView);
    }
}
