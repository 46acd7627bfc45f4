// Stands in for Compose's RowKt.rowMeasurePolicy under its R8 name ok1.a (RowLayouts holds it).
package unnamed;

public final class ok1 {
    public static pk1 a(HorizontalArrangement arrangement, ag alignment, cp composer, int changed) {
        return RowLayouts.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
