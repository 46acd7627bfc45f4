// Stands in for the result of Compose's maybeCachedBoxMeasurePolicy (Box's MeasurePolicy) under its R8 name jx0; BoxMeasurePolicy is the same.
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public class jx0 extends MeasurePolicy {
    public jx0(Alignment alignment, boolean propagateMinConstraints) {
        super(MeasurePolicy.BOX, 0f, alignment.horizontalBias, alignment.verticalBias);
    }
}
