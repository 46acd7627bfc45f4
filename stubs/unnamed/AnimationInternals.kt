// Stands in for animation internals: Animatable<Float> (AnimatedValue) with a spring, its lambdas, the alpha-toggle owner and the delayed action types (md0, nd1, oc1, f41).
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.sqrt

class SpringSpec(val dampingRatio: Float, val stiffness: Float)

/** Animatable<Float>: animateTo follows a damped spring frame by frame. */
class AnimatedValue(initial: Float) {
    var value by mutableFloatStateOf(initial)

    suspend fun animateTo(target: Float, spec: SpringSpec) {
        // Starts from rest on every call, unlike Animatable, whose animateTo continues from its
        // current velocity by default.
        var velocity = 0f
        val seconds = FRAME_MILLIS / 1000f
        while (abs(target - value) > 0.001f || abs(velocity) > 0.001f) {
            // Steps on delay, not on the frame clock that Animatable waits on.
            delay(FRAME_MILLIS)
            velocity += (spec.stiffness * (target - value) - 2 * spec.dampingRatio * sqrt(spec.stiffness) * velocity) * seconds
            value += velocity * seconds
        }
        value = target
    }

    companion object {
        /** animateTo$default. */
        @JvmStatic
        fun animateTo(animated: AnimatedValue, target: Float, spec: SpringSpec, initialVelocity: Any?, completion: CoroutineContinuation, mask: Int): Any? =
            runSuspending(completion) { animated.animateTo(target, spec) }
    }
}

/** Animates one value to 1 with the same spring as the awaited one. */
class AnimationLambda(val animated: AnimatedValue, completion: CoroutineContinuation?, kind: Int) : SuspendBlock() {
    override suspend fun run(scope: Any?): Any? = animated.animateTo(1.0f, MotionSupport.spring(0.45f, 170.0f, null, 4))
}

interface AlphaAnimator {
    suspend fun animate(alpha: Float)
}

interface AlphaProgress {
    fun current(): Float
}

interface AlphaOwner {
    val visible: Boolean
    val animator: AlphaAnimator
    val progress: AlphaProgress

    fun totalDuration(): Float
    suspend fun fadeIn()
    suspend fun fadeOut()
}

interface nd1

interface oc1 {
    val c: Any?
}

class f41(val value: Any?)

interface md0 {
    suspend fun c(target: nd1, wrapped: f41)
}
