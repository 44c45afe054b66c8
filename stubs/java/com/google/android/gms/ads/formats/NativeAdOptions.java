// Stand-in for the Google Mobile Ads SDK (not the real SDK).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/** Native ad options; carries nothing. */
public class NativeAdOptions {

    private NativeAdOptions() {
    }

    /** Builds a NativeAdOptions. */
    public static class Builder {

        /**
         * Video options are dropped here.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
