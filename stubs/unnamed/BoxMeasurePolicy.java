// Stands in for the result of Compose's boxMeasurePolicy as HomeScreenContent names it (jx0 is its R8 name).
package unnamed;

import androidx.compose.ui.Alignment;

public class BoxMeasurePolicy extends jx0 {
    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
