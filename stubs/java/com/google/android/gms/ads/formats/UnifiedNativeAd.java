// Stand-in for the Google Mobile Ads SDK (not the real SDK).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

/**
 * Unified native ad. Loads never succeed, so the getters have nothing to return: a() advertiser,
 * b() body, c() call to action, d() headline, e() icon, f() images, g() price, h() star rating,
 * i() store, j() video controller.
 */
public class UnifiedNativeAd {

    public String a() {
        return null;
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public NativeAd.Image e() {
        return null;
    }

    public List<NativeAd.Image> f() {
        return Collections.emptyList();
    }

    public String g() {
        return null;
    }

    public Double h() {
        return null;
    }

    public String i() {
        return null;
    }

    public VideoController j() {
        return null;
    }

    /** Called when a unified native ad has loaded. */
    public interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
