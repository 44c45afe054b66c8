// Stand-in for the Google Mobile Ads SDK (not the real SDK).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.m_2;

/** Native ad options; carries nothing. */
public class c_2 {

    private c_2() {
    }

    /** Builds a c_2: a(m_2) sets the video options and a() is build. */
    public static class a_2 {

        public a_2 a(m_2 videoOptions) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
