// Stands in for the result of Compose's columnMeasurePolicy (Column's MeasurePolicy) under its R8 name wm; ColumnMeasurePolicy is the same.
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

public class wm extends MeasurePolicy {
    public wm(pc arrangement, zf alignment) {
        super(MeasurePolicy.COLUMN, arrangement.getSpacing(), arrangement.getBias(), alignment.bias);
    }
}
