// Stands in for Compose's BoxKt (maybeCachedBoxMeasurePolicy, and Box(modifier) as an empty spacer) as HomeScreenContent names it; bh is its R8 name.
package unnamed;

import androidx.compose.foundation.layout.LayoutKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxLayouts {
    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The Kotlin Box with only a modifier (alignment and content defaulted). */
    public static void spacer(uy0 modifier, cp composer, int changed) {
        LayoutKt.Box((Modifier) modifier, null, null, composer, 0, 6);
    }
}
