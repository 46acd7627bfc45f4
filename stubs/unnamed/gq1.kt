// Stands in for the R8 class gq1 (merged statics): f = AnimationState.animateTo(target, spec, sequential, block); l = Modifier.shadow(elevation, shape)$default, which the Kotlin shadow draws as nothing.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object gq1 {
    @JvmStatic
    suspend fun f(state: fb, target: Float, spec: TweenSpec, sequentialAnimation: Boolean, block: AnimationScope.() -> Unit) {
        animateFrames((state.e.value as Number).toFloat(), target, spec) { value ->
            state.e.value = value
            AnimationScope(value).block()
        }
    }

    @JvmStatic
    fun l(modifier: uy0, elevation: Float, shape: OutlineShape, mask: Int): Modifier = (modifier as Modifier).shadow(Dp(elevation), shape as Shape)
}
