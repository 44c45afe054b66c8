// Stand-in for the Facebook Audience Network SDK (not the real SDK).
package com.facebook.ads;

/** Callbacks of an InterstitialAd. */
public interface InterstitialAdListener {

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onLoggingImpression(Ad ad);
}
