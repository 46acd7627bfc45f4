// Stands in for material3's LocalColorScheme as HomeScreenContent names it (the same local as nm.a).
package unnamed;

public final class ColorSchemeLocals {
    public static final CompositionLocalKey LOCAL_COLOR_SCHEME = nm.a;
}
