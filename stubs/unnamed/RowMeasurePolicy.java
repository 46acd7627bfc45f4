// Stands in for the result of Compose's rowMeasurePolicy as HomeScreenContent names it (pk1 is its R8 name).
package unnamed;

public class RowMeasurePolicy extends pk1 {
    public RowMeasurePolicy(HorizontalArrangement arrangement, ag alignment) {
        super(arrangement, alignment);
    }
}
