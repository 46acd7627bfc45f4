// Stand-in for androidx.compose.ui.graphics Color and Shape: a colour is a packed long (sRGB ARGB in the upper 32 bits).
package androidx.compose.ui.graphics

import unnamed.ColorFactory
import unnamed.ColorValue
import unnamed.OutlineShape

@JvmInline
value class Color(val value: ULong) {
    fun toArgb(): Int = (value shr 32).toInt()

    /**
     * Only alpha can change here; Compose's copy also takes red, green and blue.
     */
    fun copy(alpha: Float): Color = Color(ColorValue.withAlpha(alpha, value.toLong()).toULong())

    companion object {
        val White = Color(0xFFFFFFFF)
        val Unspecified = Color(0x10UL)
    }
}

fun Color(color: Long): Color = Color(ColorFactory.fromArgb(color).toULong())

fun Color(color: Int): Color = Color(color.toLong() and 0xFFFFFFFFL)

val Color.isSpecified: Boolean get() = this != Color.Unspecified

/** The outline a background is drawn in; the node views read a RoundedCornerShape's radius. */
interface Shape : OutlineShape

object RectangleShape : Shape
