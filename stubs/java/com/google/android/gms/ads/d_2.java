// Stand-in for the Google Mobile Ads SDK (not the real SDK).
package com.google.android.gms.ads;

/** Ad request; carries nothing. */
public class d_2 {

    private d_2() {
    }

    /** Builds a d_2; a() is build. */
    public static class a_2 {

        public d_2 a() {
            return new d_2();
        }
    }
}
