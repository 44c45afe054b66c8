// Stand-in for the Facebook Audience Network SDK (not the real SDK).
package com.facebook.ads;

/** Marker for the ads handed to listener callbacks. */
public interface Ad {
}
