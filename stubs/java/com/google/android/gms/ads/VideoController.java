// Stand-in for the Google Mobile Ads SDK (not the real SDK).
package com.google.android.gms.ads;

/** Video controller of a native ad; a() tells whether there is video content (never). */
public class VideoController {

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public boolean a() {
        return false;
    }

    /** Video lifecycle callbacks; a() does nothing unless overridden. */
    public abstract static class VideoLifecycleCallbacks {

        public void a() {
        }
    }
}
