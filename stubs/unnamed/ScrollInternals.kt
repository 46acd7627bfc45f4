// Stands in for foundation scroll internals: mouse-wheel scrolling (ScrollAnimator), AnimationState (fb), tween, the drag runner, the pager the category list scrolls.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.roundToInt

typealias ListState = androidx.compose.foundation.pager.PagerState
typealias Entry = CategorySummary
typealias DoneCallback = () -> Unit
typealias FlingBehavior = FlingHandler
typealias OverscrollEffect = OverscrollHandler

/** A category's key is its slug. */
val Entry.key: String? get() = slug

fun DoneCallback.onDone() = invoke()

object Scrolling {
    /** scrollToPage in CPS form. */
    @JvmStatic
    fun scrollToItem(state: ListState, index: Int, completion: CoroutineContinuation): Any? =
        runSuspending(completion) { state.scrollToPage(index) }
}

/** Ref.FloatRef. */
class jh1 {
    @JvmField
    var d = 0f
}

/** Ref.ObjectRef (also read as SharedRef.value and ValueRef). */
class mh1 {
    @JvmField
    var d: Any? = null
}

/** AnimationState<Float>: e holds the value. */
class fb(@JvmField val e: MutableState<Any?>) {
    constructor(value: Float) : this(mutableStateOf<Any?>(value))
}

object cx0 {
    @JvmStatic
    fun L(value: Float): Int = value.roundToInt()
}

/** LinearEasing. */
object t10 {
    @JvmField
    val c: (Float) -> Float = { it }
}

class TweenSpec(val durationMillis: Int, val delayMillis: Int, val easing: (Float) -> Float)

class AnimationScope(val value: Float)

interface qn1

/** The scroll receiver. */
interface on1 {
    fun scrollBy(delta: Float): Float
}

interface ScrollBounds {
    val outOfBounds: Boolean
}

/** MouseWheelScrollingLogic: wheel deltas arrive on [deltas]. */
class ScrollAnimator {
    val deltas = Channel<Float>(Channel.UNLIMITED)

    companion object {
        @JvmStatic
        fun applyScroll(animator: ScrollAnimator, scope: on1, delta: Float) {
            scope.scrollBy(delta)
        }

        /** Waits up to [timeoutMillis] for another wheel delta; one moves the target further and asks for another pass. */
        @JvmStatic
        suspend fun waitForNext(animator: ScrollAnimator, bounds: mh1, target: jh1, spec: qn1, state: mh1, timeoutMillis: Long): Boolean {
            val delta = withTimeoutOrNull(timeoutMillis) { animator.deltas.receive() } ?: return false
            target.d += delta
            return true
        }
    }
}

/** A drag that moves by pixels. */
interface DragScope {
    fun dragBy(pixels: Float)
}

interface ScrollRequest {
    val state: androidx.compose.runtime.State<Any?>
}

/** Drags by the requested amount. */
class ScrollRunner(
    scope: DragScope,
    val value: Any?,
    kind: Int,
    val target: DragScope,
    fling: FlingBehavior,
    overscroll: OverscrollEffect,
    hasOverscroll: Boolean,
) {
    fun run(completion: CoroutineContinuation): Any? = runSuspending(completion) {
        (value as? Number)?.let { target.dragBy(it.toFloat()) }
        Unit
    }
}

/** Frame step of the animations here, in milliseconds. */
internal const val FRAME_MILLIS = 16L

internal suspend fun animateFrames(start: Float, target: Float, spec: TweenSpec, onValue: (Float) -> Unit) {
    delay(spec.delayMillis.toLong())
    // A 300 ms tween gives 300 / 16 = 18 steps of 16 ms each, so the last step lands at 288 ms.
    // Compose animations step on the frame clock, not on fixed delays.
    val frames = maxOf(1, spec.durationMillis / FRAME_MILLIS.toInt())
    for (frame in 1..frames) {
        delay(FRAME_MILLIS)
        onValue(start + (target - start) * spec.easing(frame.toFloat() / frames))
    }
}
