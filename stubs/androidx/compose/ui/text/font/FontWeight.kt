// Stand-in for androidx.compose.ui.text.font.FontWeight.
package androidx.compose.ui.text.font

import unnamed.cc0

/**
 * No range check here; Compose's FontWeight throws for a weight outside 1 to 1000.
 */
class FontWeight(val weight: Int) : cc0 {
    companion object {
        val Medium = FontWeight(500)
        val Bold = FontWeight(700)
    }
}
