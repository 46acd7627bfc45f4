// Stand-in for androidx.compose.foundation.shape: rounded corners and the circle.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import unnamed.Shapes

/** Corners of [radius] dp. */
open class RoundedCornerShape(@JvmField val radius: Float) : Shape

fun RoundedCornerShape(size: Dp) = RoundedCornerShape(size.value)

/** Shapes.CIRCLE, the circle the decompiled Java uses. */
val CircleShape: RoundedCornerShape = Shapes.CIRCLE
