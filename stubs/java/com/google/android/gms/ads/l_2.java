// Stand-in for the Google Mobile Ads SDK (not the real SDK).
package com.google.android.gms.ads;

/** Video controller whose callbacks are set with a(l_2.a_2). */
public class l_2 extends VideoController {

    public void a(a_2 callbacks) {
        setVideoLifecycleCallbacks(callbacks);
    }

    /** Video lifecycle callbacks of an l_2. */
    public abstract static class a_2 extends VideoController.VideoLifecycleCallbacks {
    }
}
