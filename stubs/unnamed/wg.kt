// Provisional (the ui helper owns wg, an R8 holder): wg.V = tween(durationMillis, delayMillis, easing).
package unnamed

object wg {
    @JvmStatic
    fun V(durationMillis: Int, delayMillis: Int = 0, easing: (Float) -> Float): TweenSpec = TweenSpec(durationMillis, delayMillis, easing)
}
