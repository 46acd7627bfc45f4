// Stands in for Compose's Alignment.Vertical under its R8 name ag.
package unnamed;

import androidx.compose.ui.Alignment;

public class ag extends Alignment.Vertical {
    public ag(float bias) {
        super(bias);
    }
}
