// Stands in for Compose's Arrangement.Vertical under its R8 name pc.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public interface pc extends Arrangement.Vertical {
}
