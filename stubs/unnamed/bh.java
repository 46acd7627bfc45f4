// Stands in for Compose's BoxKt under its R8 name bh: d is maybeCachedBoxMeasurePolicy, a the content-less Box (BoxLayouts holds them).
package unnamed;

public final class bh {
    public static jx0 d(bg alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(uy0 modifier, cp composer, int changed) {
        BoxLayouts.spacer(modifier, composer, changed);
    }
}
