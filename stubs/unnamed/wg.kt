// Stands in for the R8 class wg (merged statics): F materializeModifier, r Modifier.composed (used for the insets paddings), V tween(durationMillis, delayMillis, easing).
package unnamed

import androidx.compose.ui.Modifier

object wg {
    @JvmStatic
    fun F(composer: cp, modifier: uy0): Modifier = ModifierFunctions.materialize(composer, modifier)

    @JvmStatic
    fun r(modifier: uy0, factory: d6): Modifier = ComposedModifiers.composed(modifier, factory)

    @JvmStatic
    fun V(durationMillis: Int, delayMillis: Int = 0, easing: (Float) -> Float): TweenSpec = TweenSpec(durationMillis, delayMillis, easing)
}
