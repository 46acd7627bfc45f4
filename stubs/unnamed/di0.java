// Stands in for material3's IconKt under its R8 name di0: a is Icon(ImageVector), b Icon(Painter), which shows the painter untinted.
package unnamed;

import androidx.compose.foundation.FoundationKt;
import androidx.compose.ui.Modifier;

public final class di0 {
    public static void a(VectorIcon imageVector, String contentDescription, uy0 modifier, long tint, cp composer, int changed, int mask) {
        IconComposables.icon(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void b(z81 painter, String contentDescription, uy0 modifier, long tint, cp composer, int changed, int mask) {
        FoundationKt.Image(painter, contentDescription, (Modifier) modifier, composer, 0, mask & 4);
    }
}
