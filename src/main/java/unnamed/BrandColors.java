// Stands in for the app's brand colour as HomeScreenContent names it (v02.a).
package unnamed;

public final class BrandColors {
    public static final long PRIMARY = v02.a;
}
