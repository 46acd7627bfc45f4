// Stands in for the result of Compose's rowMeasurePolicy (Row's MeasurePolicy) under its R8 name pk1; RowMeasurePolicy is the same.
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

public class pk1 extends MeasurePolicy {
    public pk1(HorizontalArrangement arrangement, ag alignment) {
        super(MeasurePolicy.ROW, arrangement.getSpacing(), arrangement.getBias(), alignment.bias);
    }
}
