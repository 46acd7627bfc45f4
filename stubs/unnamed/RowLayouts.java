// Stands in for Compose's RowKt.rowMeasurePolicy as HomeScreenContent names it (ok1.a).
package unnamed;

public final class RowLayouts {
    /**
     * Compose remembers this policy across recompositions, while this stub makes a new one on
     * every call.
     */
    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, ag alignment, cp composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
