// Stands in for material3's IconKt as HomeScreenContent names it (di0 is its R8 name): the Kotlin Icon.
package unnamed;

import androidx.compose.material3.Material3Kt;
import androidx.compose.ui.Modifier;

public final class IconComposables {
    /** Icon(imageVector, contentDescription, modifier, tint): the $default bits are the parameter indexes, as in the Kotlin Icon. */
    public static void icon(VectorIcon imageVector, String contentDescription, uy0 modifier, long tint, cp composer, int changed, int mask) {
        Material3Kt.Icon(imageVector, contentDescription, (Modifier) modifier, tint, composer, changed, mask);
    }
}
