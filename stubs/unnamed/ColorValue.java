// Stands in for the boxed androidx.compose.ui.graphics.Color (a packed colour long) as the decompiled Java names it; im is its R8 name.
package unnamed;

public class ColorValue {
    /** Color.White. */
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Color.copy(alpha): the sRGB colour with its alpha byte replaced. */
    public static long withAlpha(float alpha, long color) {
        // Alpha outside 0..1 is unchecked here, unlike Compose.
        return color & 0x00FFFFFFFFFFFFFFL | (long) Math.round(alpha * 255) << 56;
    }
}
