// Stand-in for the Google Mobile Ads SDK (not the real SDK).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.j_2;

/**
 * Native ad loader, made by its builder a_2; a(d_2) loads. Every load ends in a no-fill failure
 * (code 3) delivered to the AdListener, so the loaded listeners are never called.
 */
public class c_2 {
    private final AdListener listener;

    private c_2(AdListener listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        final AdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAdFailedToLoad(3));
        }
    }

    /** Builds a c_2; the a(...) overloads set its parts and a() is build. */
    public static class a_2 {
        private AdListener listener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 a(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener) {
            return this;
        }

        public a_2 a(j_2.a_2 loadedListener) {
            return this;
        }

        public a_2 a(com.google.android.gms.ads.formats.c_2 options) {
            return this;
        }

        public a_2 a(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public c_2 a() {
            return new c_2(listener);
        }
    }
}
