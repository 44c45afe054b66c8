// Stand-in for the Google Mobile Ads SDK (not the real SDK).
package com.google.android.gms.ads;

/** Video options for native ads; carries nothing. */
public class VideoOptions {

    private VideoOptions() {
    }

    /** Builds a VideoOptions. */
    public static class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
