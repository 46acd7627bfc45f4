/*
 * Exposes one shared Default, built once when the class initializes.
 */
package unnamed;

public final class Default extends j92 {
    public static final Default INSTANCE;

    static {
        INSTANCE = new Default();
    }
}
