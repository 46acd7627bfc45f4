// Stands in for the R8 class gq1 (merged statics); l is Modifier.shadow(elevation, shape)$default, which the Kotlin shadow draws as nothing.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object gq1 {
    @JvmStatic
    fun l(modifier: uy0, elevation: Float, shape: OutlineShape, mask: Int): Modifier = (modifier as Modifier).shadow(Dp(elevation), shape as Shape)
}
