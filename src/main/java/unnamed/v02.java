package unnamed;

/** The app's theme colours (packed Compose colour longs: ARGB in the upper 32 bits) and its Bengali digits. */
public final class v02 {
    /** The brand colour. */
    public static final long a = 0xFF0E5E8CL << 32;
    /** The accent colour. */
    public static final long b = 0xFFE8432EL << 32;

    /** The number written with the Bengali digits U+09E6 to U+09EF. */
    public static String b(int number) {
        char[] chars = Integer.toString(number).toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9') chars[i] += '\u09e6' - '0';
        }
        return new String(chars);
    }
}
