// Stands in for Compose's Color(Long) as HomeScreenContent names it (qn0.c).
package unnamed;

public final class ColorFactory {
    /** Color(0xAARRGGBB): the sRGB colour packed into the upper 32 bits. */
    public static long fromArgb(long argb) {
        return argb << 32;
    }
}
