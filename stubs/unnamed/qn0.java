// Stands in for the R8 class qn0 (merged statics): c is Color(Long), s is Color.compositeOver.
package unnamed;

public final class qn0 {
    public static long c(long argb) {
        return ColorFactory.fromArgb(argb);
    }

    /** color drawn over background, source-over in sRGB. */
    public static long s(long color, long background) {
        float fa = (color >>> 56) / 255f;
        float ba = (background >>> 56) / 255f;
        float a = fa + ba * (1 - fa);
        long argb = (long) Math.round(a * 255) << 24;
        for (int shift = 32; shift < 56; shift += 8) {
            float mixed = a == 0 ? 0 : ((color >>> shift & 0xFF) * fa + (background >>> shift & 0xFF) * ba * (1 - fa)) / a;
            argb |= (long) Math.round(mixed) << (shift - 32);
        }
        return argb << 32;
    }
}
