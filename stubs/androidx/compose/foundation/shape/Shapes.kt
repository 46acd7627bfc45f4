// Stand-in for androidx.compose.foundation.shape: rounded corners and the circle.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Corners of [radius] dp. */
open class RoundedCornerShape(@JvmField val radius: Float) : Shape

fun RoundedCornerShape(size: Dp) = RoundedCornerShape(size.value)

/** Corners larger than half of any node round it fully. */
val CircleShape = RoundedCornerShape(10000f)
