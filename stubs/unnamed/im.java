// Stands in for the boxed Compose Color under its R8 name im: c White, f Transparent, b Color.copy(alpha) (ColorValue holds them).
package unnamed;

public class im extends ColorValue {
    public static final long c = WHITE;
    public static final long f = 0L;

    public im(long value) {
        super(value);
    }

    public static long b(float alpha, long color) {
        return withAlpha(alpha, color);
    }
}
