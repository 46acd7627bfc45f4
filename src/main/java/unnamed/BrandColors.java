package unnamed;

/** The app's theme colours (packed Compose colour longs: ARGB in the upper 32 bits). */
public final class BrandColors {
    /** The brand colour. */
    public static final long PRIMARY = 0xFF0E5E8CL << 32;
    /** The accent colour. */
    public static final long ACCENT = 0xFFE8432EL << 32;
}
