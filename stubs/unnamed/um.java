// Stands in for Compose's ColumnKt.columnMeasurePolicy under its R8 name um.a (ColumnLayouts holds it).
package unnamed;

public final class um {
    public static wm a(pc arrangement, zf alignment, cp composer, int changed) {
        return ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
