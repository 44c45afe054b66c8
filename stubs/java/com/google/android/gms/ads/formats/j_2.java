// Stand-in for the Google Mobile Ads SDK (not the real SDK).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.l_2;

/** Unified native ad whose video controller is an l_2; its loaded listener is a_2. */
public class j_2 extends UnifiedNativeAd {

    @Override
    public l_2 j() {
        return null;
    }

    /** Called with a(j_2) when a native ad has loaded. */
    public interface a_2 {

        void a(j_2 unifiedNativeAd);
    }
}
