// Stands in for material3's LocalTypography as HomeScreenContent names it (the same local as m32.a).
package unnamed;

public final class TypographyLocals {
    public static final CompositionLocalKey LOCAL_TYPOGRAPHY = m32.a;
}
