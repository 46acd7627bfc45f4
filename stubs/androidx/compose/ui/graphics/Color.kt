// Stand-in for androidx.compose.ui.graphics Color and Shape: a colour is a packed long (sRGB ARGB in the upper 32 bits).
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    fun toArgb(): Int = (value shr 32).toInt()

    fun copy(alpha: Float): Color = Color(toArgb() and 0xFFFFFF or ((alpha * 255 + 0.5f).toInt() shl 24))

    companion object {
        val White = Color(0xFFFFFFFF)
        val Unspecified = Color(0x10UL)
    }
}

fun Color(color: Long): Color = Color((color shl 32).toULong())

fun Color(color: Int): Color = Color(color.toLong() and 0xFFFFFFFFL)

val Color.isSpecified: Boolean get() = this != Color.Unspecified

/** The outline a background is drawn in; the node views read a RoundedCornerShape's radius. */
interface Shape

object RectangleShape : Shape
