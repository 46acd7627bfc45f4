// Stands in for the runtime's Composer.Companion under its R8 name xo: a is Composer.Empty.
package unnamed;

public final class xo {
    public static final Object a = ComposerMarkers.EMPTY;
}
