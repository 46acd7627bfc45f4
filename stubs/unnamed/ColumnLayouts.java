// Stands in for Compose's ColumnKt.columnMeasurePolicy as HomeScreenContent names it (um.a).
package unnamed;

public final class ColumnLayouts {
    public static ColumnMeasurePolicy columnMeasurePolicy(pc arrangement, zf alignment, cp composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
