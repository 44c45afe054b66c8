// Stand-in for the Google Mobile Ads SDK (not the real SDK).
package com.google.android.gms.ads;

/**
 * Ad event callbacks; every method does nothing unless overridden. E() is the click callback and
 * a() the closed callback; b() to e() are further ad events the app only forwards.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void E() {
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
