// Stands in for Compose's Alignment (two biases) under its R8 name bg.
package unnamed;

import androidx.compose.ui.Alignment;

public class bg extends Alignment {
    public bg(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
