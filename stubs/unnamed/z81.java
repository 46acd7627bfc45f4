// Stands in for Compose's Painter under its R8 name z81 (the Kotlin Painter: a drawable resource).
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public class z81 extends Painter {
    public z81(int resId) {
        super(resId);
    }
}
