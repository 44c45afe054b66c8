// Stand-in for the Google Mobile Ads SDK (not the real SDK).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Interstitial ad: a(String) sets the ad unit id, a(AdListener) the listener, a(d_2) loads,
 * b() is "is loaded" and c() shows. Every load ends in a no-fill failure (code 3).
 */
public class i_2 {
    private AdListener listener;

    public i_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        final AdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAdFailedToLoad(3));
        }
    }

    public boolean b() {
        return false;
    }

    public void c() {
    }
}
