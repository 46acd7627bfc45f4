// Stands in for Compose's RectangleShape as foundation/a.java names it (the Kotlin RectangleShape object).
package unnamed;

import androidx.compose.ui.graphics.RectangleShape;

public final class RectangleShapes {
    public static final OutlineShape RECTANGLE = RectangleShape.INSTANCE;
}
