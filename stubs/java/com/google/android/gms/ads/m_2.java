// Stand-in for the Google Mobile Ads SDK (not the real SDK).
package com.google.android.gms.ads;

/** Video options for native ads; carries nothing. */
public class m_2 {

    private m_2() {
    }

    /** Builds an m_2; a() is build. */
    public static class a_2 {

        public m_2 a() {
            return new m_2();
        }
    }
}
