// Stands in for the result of Compose's columnMeasurePolicy as HomeScreenContent names it (wm is its R8 name).
package unnamed;

public class ColumnMeasurePolicy extends wm {
    public ColumnMeasurePolicy(pc arrangement, zf alignment) {
        super(arrangement, alignment);
    }
}
