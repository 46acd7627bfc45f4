// Stands in for Compose's ImageVector as HomeScreenContent names it (the Kotlin ImageVector).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public class VectorIcon extends ImageVector {
    public VectorIcon(String name) {
        super(name);
    }
}
