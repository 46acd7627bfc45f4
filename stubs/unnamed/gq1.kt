// Provisional (the ui helper owns gq1, an R8 holder): gq1.f = AnimationState.animateTo(target, spec, sequential, block).
package unnamed

object gq1 {
    @JvmStatic
    suspend fun f(state: fb, target: Float, spec: TweenSpec, sequentialAnimation: Boolean, block: AnimationScope.() -> Unit) {
        animateFrames((state.e.value as Number).toFloat(), target, spec) { value ->
            state.e.value = value
            AnimationScope(value).block()
        }
    }
}
