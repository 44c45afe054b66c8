// Stand-in for the Facebook Audience Network SDK (not the real SDK).
package com.facebook.ads;

/** Callbacks of a NativeAd or NativeBannerAd. */
public interface NativeAdListener {

    void onAdLoaded(Ad ad);

    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
