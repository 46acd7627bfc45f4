// Stands in for Compose's Alignment.Horizontal under its R8 name zf.
package unnamed;

import androidx.compose.ui.Alignment;

public class zf extends Alignment.Horizontal {
    public zf(float bias) {
        super(bias);
    }
}
