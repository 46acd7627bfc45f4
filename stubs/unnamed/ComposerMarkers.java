// Stands in for the runtime's Composer.Companion: EMPTY is the runtime's own Composer.Empty.
package unnamed;

public final class ComposerMarkers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
