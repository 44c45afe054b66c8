// Stand-in for the Google Mobile Ads SDK (not the real SDK).
package com.google.android.gms.ads.formats;

/** Native ad; only its image type b_3 is used. */
public abstract class b_2 {

    /** Image asset of a native ad; a() is its drawable. */
    public static class b_3 extends NativeAd.Image {
    }
}
