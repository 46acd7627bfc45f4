// Stands in for Compose pointer-input internals: the input node (lw1), Density (gx), PointerEventPass (jc1), pointer events, gesture waits, and what the pointer-input lambdas capture.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

typealias PointerPass = jc1
typealias PointerInputNode = lw1
typealias PointerHandlerScope = lw1
typealias YieldScope = SequenceScope<Any?>
typealias ValueRef = mh1
typealias FrameClock = MonotonicFrameClock
typealias Callback1 = (Any?) -> Unit

/** Density: V is DpSize.toSize, both packed halves times [density]. */
interface gx {
    val density: Float

    fun V(size: Long): Long {
        val width = Float.fromBits((size shr 32).toInt()) * density
        val height = Float.fromBits(size.toInt()) * density
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}

/** The suspending pointer input node: handlers lock (x), handlers (w), bounds size (A), scope (v0). */
interface lw1 : gx {
    val x: Any
    val w: PointerHandlers
    val A: Long
    val layoutNode: LayoutNode
    val handler: PointerInputEventHandler
    fun v0(): kotlinx.coroutines.CoroutineScope
    suspend fun awaitPointerEventScope(block: kotlin.Function2<Any?, Any?, Any?>): Any?
}

/** The node's pointer handlers; j removes one. */
class PointerHandlers {
    val handlers = ArrayList<Any?>()

    fun j(handler: Any?): Boolean = handlers.remove(handler)
}

class LayoutNode(@JvmField val D: a62)

/** ViewConfiguration; g is the minimum touch target size, 48 x 48 dp packed. */
class a62 {
    fun g(): Long = (48f.toRawBits().toLong() shl 32) or 48f.toRawBits().toLong()
}

enum class jc1 { Initial, Main, Final }

/** PointerEventTimeoutCancellationException. */
class kc1(time: Long) : CancellationException("timed out after $time ms")

object wj {
    @JvmField
    val d = CancellationException("Timeout cancelled")
}

/** AwaitPointerEventScope: awaitEvent is awaitPointerEvent in CPS form. */
interface PointerEventScope {
    fun awaitEvent(pass: PointerPass, completion: Continuation<Any?>): Any?
}

suspend fun PointerEventScope.nextEvent(pass: PointerPass): PointerEvent =
    suspendCoroutineUninterceptedOrReturn<Any?> { awaitEvent(pass, it) } as PointerEvent

suspend fun PointerEventScope.awaitFirstDown(): PointerChange {
    while (true) {
        // Here any pressed change counts, even one already down or consumed, while foundation's
        // awaitFirstDown waits for a fresh, unconsumed down.
        val down = nextEvent(PointerPass.Main).changes.firstOrNull { (it as PointerChange).pressed }
        if (down != null) return down as PointerChange
    }
}

class PointerEvent(val changes: List<*>)

class PointerChange(val time: Long, val id: Long, val pressed: Boolean)

object CommonHelpers {
    @JvmStatic
    fun isSame(first: Long, second: Long): Boolean = first == second
}

object PointerWaits {
    @JvmStatic
    fun awaitAllUp(scope: PointerEventScope, pass: PointerPass, completion: Continuation<Any?>): Any? = runSuspending(completion) {
        // This always awaits at least one new event, while foundation first checks the current
        // event and returns at once if no pointer is pressed.
        while (scope.nextEvent(pass).changes.any { (it as PointerChange).pressed }) continue
        Unit
    }
}

object DownGestures {
    @JvmStatic
    fun awaitDown(scope: PointerEventScope, completion: Continuation<Any?>, mask: Int): Any? =
        runSuspending(completion) { scope.awaitFirstDown() }
}

interface PressListener {
    fun onPress()
    fun onRelease()
}

interface ValueSupplier {
    fun next(): Any?
}

/** SequenceScope.yield in CPS form. */
fun YieldScope.yieldValue(completion: Continuation<Any?>, value: Any?): Any? {
    val step: suspend YieldScope.() -> Unit = { yield(value) }
    return step.startCoroutineUninterceptedOrReturn(this, completion)
}

interface DragCallback
interface PressHandler

/** The awaitEachGesture block: reports the first down to the callback. */
class GestureLambda(
    scope: LaunchScope,
    dragCallback: DragCallback,
    val callback: Callback1?,
    pressHandler: PressHandler,
    completion: CoroutineContinuation?,
) : SuspendBlock() {
    override suspend fun run(scope: Any?): Any? {
        callback?.invoke((scope as PointerEventScope).awaitFirstDown())
        return Unit
    }
}

object MotionSupport {
    /** awaitEachGesture: runs the block for each gesture inside the node's pointer event scope. */
    @JvmStatic
    fun awaitGestures(scope: PointerHandlerScope, block: GestureLambda, completion: CoroutineContinuation): Any? =
        runSuspending(completion) { scope.awaitPointerEventScope(SuspendTaskLambda(currentCoroutineContext(), block, null)) }

    /**
     * The visibility threshold is dropped here, unlike Compose's spring, which passes it to the
     * SpringSpec.
     */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int) = SpringSpec(dampingRatio, stiffness)
}

/** ScrollingLogic of a scrollable node. */
interface ScrollingLogic {
    suspend fun fling(velocity: Long)
    fun performRawScroll(delta: Long): Long
    suspend fun settle(velocity: Long, flag: Boolean)
    suspend fun mutate(priority: InputType, block: InputRequest)
}

interface ScrollOwner {
    val scrollLogic: ScrollingLogic
}

interface InputHost {
    val logic: ScrollingLogic
}

/** MutatePriority. */
enum class InputType { Default, UserInput, PreventUserInput }

/** ScrollScope (packed offsets). */
interface ScrollingScope {
    fun scrollBy(delta: Long): Long
}

/** The scroll {} block that moves by [delta]. */
class InputRequest(private val delta: Long, completion: Continuation<Any?>?) : SuspendBlock() {
    override suspend fun run(scope: Any?): Any? = (scope as ScrollingScope).scrollBy(delta)
}

interface IndexedScrollState

interface ListScrollState : IndexedScrollState {
    fun snapToItem(index: Int)
}

interface GridScrollState : IndexedScrollState {
    fun snapToIndex(index: Int)
}

interface FlowHolder {
    val flow: Flow<Any?>
}

interface FlowSource {
    val holder: FlowHolder
}

interface ValueFlowSource {
    val holder: FlowHolder
}

class RefCollector(val first: ValueRef, second: ValueRef, third: ValueRef, source: FlowSource, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        first.d = value
    }
}

class MergedCallback(kind: Int, val ref: ValueRef, source: ValueFlowSource) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.d = value
    }
}

object SharedStateFlow {
    @JvmStatic
    fun collect(flow: Flow<Any?>, collector: FlowCollector<Any?>, completion: Continuation<Any?>): Any? =
        runSuspending(completion) { flow.collect(collector) }
}

interface TargetRunner {
    fun runWith(options: RunOptions, completion: Continuation<Any?>): Any?
}

class RunOptions {
    companion object {
        @JvmField
        val DEFAULT = RunOptions()
    }
}

interface AwaitTarget {
    suspend fun await(): Any?
}

object AwaitHelpers {
    @JvmStatic
    fun await(target: AwaitTarget, argument: Any?, completion: Continuation<Any?>): Any? = runSuspending(completion) { target.await() }
}

interface SuspendAction {
    fun perform(completion: Continuation<Any?>): Any?
}

interface SignalQueue {
    fun await(completion: Continuation<Any?>): Any?
}

interface SignalSource {
    val signals: Any?
}

interface FrameTaskImpl {
    fun update()
}

interface FrameLoopNode {
    val frameTask: Any?
    val signals: SignalQueue?
}

object FrameCallbacks {
    @JvmField
    val ON_FRAME: (Long) -> Any? = { it }

    @JvmField
    val ON_IDLE_FRAME: (Long) -> Any? = { it }
}

class FrameCallbackWrapper(private val callback: (Long) -> Any?, kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = callback(frameTimeNanos)
}

object ContextFunctions {
    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameClock =
        context[MonotonicFrameClock] ?: error("no MonotonicFrameClock in the context")
}

/** withFrameNanos in CPS form. */
fun FrameClock.withFrame(onFrame: (Long) -> Any?, completion: Continuation<Any?>): Any? =
    runSuspending(completion) { withFrameNanos(onFrame) }

/** Suspend lambda with kinds: 19 waits for one signal of its queue; the others pass their value on. */
class SuspendBlockLambda(val captured: Any?, completion: Continuation<Any?>?, val kind: Int) : SuspendBlock() {
    override suspend fun run(scope: Any?): Any? =
        if (kind == 19) suspendCoroutineUninterceptedOrReturn { (captured as SignalQueue).await(it) } else scope
}

interface ScopeOwner {
    suspend fun runIn(scope: kotlinx.coroutines.CoroutineScope)
}

class ScopeOwnerLambda(val owner: ScopeOwner, completion: Continuation<Any?>?, kind: Int) : SuspendBlock() {
    override suspend fun run(scope: Any?): Any? {
        owner.runIn(scope as kotlinx.coroutines.CoroutineScope)
        return Unit
    }
}
