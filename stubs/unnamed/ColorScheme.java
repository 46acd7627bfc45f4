// Stands in for material3's ColorScheme as HomeScreenContent names it; the Kotlin ColorScheme is this object.
package unnamed;

public class ColorScheme extends mm {
    public final long onSurfaceVariant;
    public final long outlineVariant;

    public ColorScheme(long primary, long background, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long outlineVariant) {
        super(primary, background, surface, onSurface, surfaceVariant, onSurfaceVariant, outlineVariant);
        this.onSurfaceVariant = onSurfaceVariant;
        this.outlineVariant = outlineVariant;
    }
}
