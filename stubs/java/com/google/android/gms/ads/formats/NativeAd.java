// Stand-in for the Google Mobile Ads SDK (not the real SDK).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Native ad; only its Image type is used. */
public abstract class NativeAd {

    /** Image asset of a native ad. */
    public static class Image {

        /**
         * Always null in this stub.
         */
        public Drawable getDrawable() {
            return null;
        }
    }
}
