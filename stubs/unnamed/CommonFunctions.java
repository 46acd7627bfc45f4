// Stands in for material3's HorizontalDivider as HomeScreenContent calls it (j5.b is the same): the Kotlin one, 1 dp thick.
package unnamed;

import androidx.compose.material3.Material3Kt;
import androidx.compose.ui.Modifier;

public final class CommonFunctions {
    /** $default bit 1 defaults the modifier, 2 the thickness (the Kotlin divider's), 4 the colour. */
    public static void divider(uy0 modifier, float thickness, long color, cp composer, int changed, int mask) {
        // Thickness is dropped, though material3's divider would use it.
        Material3Kt.HorizontalDivider((Modifier) modifier, color, composer, 0, mask & 1 | mask >> 1 & 2);
    }
}
