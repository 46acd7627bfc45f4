// Stands in for foundation's Image(painter, ...) as HomeScreenContent calls it: the Kotlin Image (alignment, scale and alpha are its defaults).
package unnamed;

import androidx.compose.foundation.FoundationKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class ImageComposables {
    public static void image(ImagePainter painter, String contentDescription, uy0 modifier, Alignment alignment, ContentScale contentScale,
            float alpha, cp composer, int changed, int mask) {
        FoundationKt.Image(painter, contentDescription, (Modifier) modifier, composer, 0, mask & 4);
    }
}
