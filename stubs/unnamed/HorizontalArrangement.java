// Stands in for Compose's Arrangement.Horizontal as the decompiled Java names it.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public interface HorizontalArrangement extends Arrangement.Horizontal {
}
