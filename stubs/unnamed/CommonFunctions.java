// Stands in for an R8-merged holder (j5 names the divider): coerceIn = kotlin.ranges.RangesKt.coerceIn; divider = material3's HorizontalDivider (the Kotlin one, 1 dp thick).
package unnamed;

import androidx.compose.material3.Material3Kt;
import androidx.compose.ui.Modifier;

public final class CommonFunctions {
    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** $default bit 1 defaults the modifier, 2 the thickness (the Kotlin divider's), 4 the colour. */
    public static void divider(uy0 modifier, float thickness, long color, cp composer, int changed, int mask) {
        Material3Kt.HorizontalDivider((Modifier) modifier, color, composer, 0, mask & 1 | mask >> 1 & 2);
    }
}
