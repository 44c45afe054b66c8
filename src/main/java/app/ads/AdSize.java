/*
 * Wraps a Google Mobile Ads size object and delegates width, height, equality, hashing and text
 * form to it, so this type adds no state of its own; the preset constants build their wrapped
 * sizes from fixed dimensions through the private constructor.
 */
package app.ads;

@Deprecated
public final class AdSize {

    public static final AdSize FLUID = new AdSize(-1, -2, "mb");
    public static final AdSize BANNER_320X50 = new AdSize(320, 50, "mb");
    public static final AdSize RECTANGLE_300X250 = new AdSize(300, 250, "as");
    public static final AdSize BANNER_468X60 = new AdSize(468, 60, "as");
    public static final AdSize BANNER_728X90 = new AdSize(728, 90, "as");
    public static final AdSize SKYSCRAPER_160X600 = new AdSize(160, 600, "as");
  private final com.google.android.gms.ads.AdSize adSize;

  // The parameter string is accepted but not stored.
  private AdSize(int width, int height, String parameterString) {
    this(new com.google.android.gms.ads.AdSize(width, height));
  }

  public AdSize(com.google.android.gms.ads.AdSize size) {
    this.adSize = size;
  }

  public final int getWidth() {
    return adSize.getWidth();
  }

  public final int getHeight() {
    return adSize.getHeight();
  }

  @Override
  public final boolean equals(Object o) {
    // A null argument fails the instanceof test and returns false.
    if (!(o instanceof AdSize)) {
      return false;
    }
    AdSize other = (AdSize) o;
    // Two wrappers are equal whenever their wrapped sizes are equal, even if they are different
    // wrapper instances.
    return adSize.equals(other.adSize);
  }

  @Override
  public final int hashCode() {
    // Delegating to the same wrapped object as equals keeps equal wrappers hashing alike.
    return adSize.hashCode();
  }

  @Override
  public final String toString() {
    return adSize.toString();
  }
}
