// Stands in for androidx.compose.ui.text.font.FontWeight under its R8 name cc0 (k Bold, h the lighter tab weight); the Kotlin FontWeight implements it.
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public interface cc0 {
    cc0 k = FontWeight.Companion.getBold();
    cc0 h = FontWeight.Companion.getMedium();
}
