// Stand-in for androidx.compose.ui.text.TextStyle: colour, size in sp and weight of a text.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: Float = 14f,
    val fontWeight: FontWeight? = null,
)
