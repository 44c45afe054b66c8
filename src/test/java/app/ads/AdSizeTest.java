/*
 * Tests the app's AdSize wrapper and its Gender enum: the named sizes report their width and
 * height, equality and hashCode follow the wrapped dimensions, and Gender's ordinals run 0 to 2.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class AdSizeTest {

    @Test
    public void sizesAndEquality() {
        assertEquals(320, AdSize.BANNER_320X50.getWidth());
        assertEquals(50, AdSize.BANNER_320X50.getHeight());
        assertEquals(160, AdSize.SKYSCRAPER_160X600.getWidth());
        assertEquals(600, AdSize.SKYSCRAPER_160X600.getHeight());

        AdSize same = new AdSize(new com.google.android.gms.ads.AdSize(728, 90));
        assertEquals(AdSize.BANNER_728X90, same);
        assertEquals(AdSize.BANNER_728X90.hashCode(), same.hashCode());
        assertNotEquals(AdSize.BANNER_468X60, AdSize.BANNER_728X90);
        // An app AdSize is not equal to a library AdSize of the same dimensions, so equals
        // compares types as well as sizes.
        assertNotEquals(AdSize.BANNER_320X50, new com.google.android.gms.ads.AdSize(320, 50));
    }

    @Test
    public void genderOrdinalsFollowTheDeclarationOrder() {
        assertEquals(0, Gender.UNKNOWN.ordinal());
        assertEquals(1, Gender.MALE.ordinal());
        assertEquals(2, Gender.FEMALE.ordinal());
    }
}
