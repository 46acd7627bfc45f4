// Stands in for foundation's Modifier.border(width, color, shape) under its R8 name av.u: the Kotlin border.
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object av {
    @JvmStatic
    fun u(modifier: uy0, width: Float, color: Long, shape: OutlineShape): Modifier = (modifier as Modifier).border(Dp(width), Color(color.toULong()), shape as Shape)
}
