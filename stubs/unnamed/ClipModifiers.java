// Stands in for Compose UI's Modifier.clip as foundation/a.java names it (ka2.u and ComposeHelpers.clip): the Kotlin clip.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawKt;
import androidx.compose.ui.graphics.Shape;

public final class ClipModifiers {
    public static Modifier clip(uy0 modifier, OutlineShape shape) {
        return DrawKt.clip((Modifier) modifier, (Shape) shape);
    }
}
