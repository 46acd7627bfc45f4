package unnamed;

/** The effective dark theme (isDarkThemeEnabled) under its R8 name. */
public final class w02 {
    public static boolean a(cp composer) {
        return AppThemeKt.isDarkThemeEnabled(composer, 0);
    }
}
