// Stands in for androidx.compose.ui.text.TextStyle under its R8 name q02; a is TextStyle.copy$default as R8 left it.
package unnamed

import androidx.compose.ui.graphics.Color

interface q02 : TextStyle {
    companion object {
        /** Of the copy's parameters only [color] (mask bit 1), [fontSize] (2, a packed sp TextUnit) and [fontWeight] (4) are kept. */
        @JvmStatic
        fun a(style: q02, color: Long, fontSize: Long, fontWeight: cc0?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, other: Any?, mask: Int): q02 {
            var copy = style as androidx.compose.ui.text.TextStyle
            if (mask and 1 == 0) copy = copy.copy(color = Color(color.toULong()))
            if (mask and 2 == 0) copy = copy.copy(fontSize = Float.fromBits(fontSize.toInt()))
            if (mask and 4 == 0) copy = copy.copy(fontWeight = fontWeight as androidx.compose.ui.text.font.FontWeight?)
            return copy
        }
    }
}
