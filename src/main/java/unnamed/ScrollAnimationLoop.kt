/*
 * Scrolls toward the target in prev.d, keeping the scrolled-so-far position in the value held by
 * previousAnimationState. Each pass scrolls through ScrollAnimator.applyScroll, either in one jump
 * or by one step plus an animation, and repeats while onFrame or ScrollAnimator.waitForNext asks
 * for another pass.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

suspend fun scrollAnimationLoop(
    prev: jh1,
    previousAnimationState: mh1,
    scrollDistanceState: mh1,
    sm: Float,
    adm: ScrollAnimator,
    duration: Float,
    tween140Ms: qn1,
    sc: on1,
) {
    var animationRunning = true
    while (animationRunning) {
        animationRunning = false
        val animateDifference = prev.d - ((previousAnimationState.d as fb).e.value as Number).toFloat()
        val outOfBounds = (scrollDistanceState.d as ScrollBounds).outOfBounds
        // Small gaps, and any gap while out of bounds, are applied at once without animating.
        if (outOfBounds || abs(animateDifference) < sm) {
            ScrollAnimator.applyScroll(adm, sc, animateDifference)
            animationRunning = ScrollAnimator.waitForNext(
                adm,
                scrollDistanceState,
                prev,
                tween140Ms,
                previousAnimationState,
                50L
            )
            continue
        }
        // Move by at most one step now and animate the rest
        val overflow = animateDifference.sign * sm
        ScrollAnimator.applyScroll(adm, sc, overflow)
        val lastAnimationStep = previousAnimationState.d as fb
        previousAnimationState.d =
            hq.p(lastAnimationStep, (lastAnimationStep.e.value as Number).toFloat() + overflow)

        val animationDuration =
            cx0.L(abs(prev.d - ((previousAnimationState.d as fb).e.value as Number).toFloat()) / duration)
                .coerceAtMost(100)
        val animationState = previousAnimationState.d as fb
        val target = prev.d
        val onFrame = {
            if ((scrollDistanceState.d as ScrollBounds).outOfBounds) {
                animationRunning = true
            }
        }
        var lastValue = (animationState.e.value as Number).toFloat()
        gq1.f(
            animationState,
            target,
            wg.V(animationDuration, easing = t10.c),
            true
        ) {
            // Only the change since the last frame is scrolled, so the frames add up to the
            // animated distance.
            ScrollAnimator.applyScroll(adm, sc, value - lastValue)
            lastValue = value
            onFrame()
        }
        // When onFrame has already asked for another pass, the wait is skipped; otherwise the wait
        // is shortened by the animation's duration.
        if (!animationRunning) {
            animationRunning = ScrollAnimator.waitForNext(
                adm,
                scrollDistanceState,
                prev,
                tween140Ms,
                previousAnimationState,
                50L - animationDuration
            )
        }
    }
}
