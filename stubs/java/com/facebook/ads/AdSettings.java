// Stand-in for the Facebook Audience Network SDK (not the real SDK).
package com.facebook.ads;

/** Global ad settings; nothing is recorded. */
public final class AdSettings {

    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
    }
}
