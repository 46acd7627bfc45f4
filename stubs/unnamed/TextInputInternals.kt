// Stands in for Compose text-input internals: the legacy text input service adapter, CoreTextField state, snapshotFlow collection, onBlur and bring-into-view pieces.
package unnamed

import android.graphics.Paint
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.ceil
import kotlin.math.max

interface TextInputHost {
    val view: View

    /** Starts the input method for the session; it returns only by cancellation. */
    fun startInputMethod(session: TextInputSession, completion: CoroutineContinuation): Any?
}

class InputSessionHolder {
    var session: TextInputSession? = null
}

interface TextInputRequest

/** The request as the input session is given it. */
class RequestAdapter(val request: TextInputRequest)

/** InputMethodManagerImpl (over a view) and Room's invalidation observer (over tables and a channel) under one name; nothing reads them back. */
class SessionObserver {
    constructor(view: View)

    constructor(tables: Array<String>, channel: SendChannel<Any?>)
}

class TextInputSession(val view: View, val request: RequestAdapter, val manager: SessionObserver)

object FeatureFlags {
    /** Stylus handwriting support. */
    @JvmField
    var enabled = false
}

/** KotlinNothingValueException. */
class NothingValueException : RuntimeException()

/** The stylus-handwriting watcher launched next to an input session; it runs until cancelled. */
class InputLambda(holder: InputSessionHolder, manager: SessionObserver, completion: CoroutineContinuation?, kind: Int) : SuspendBlock() {
    override suspend fun run(scope: Any?): Any? = awaitCancellation()
}

interface GestureConfig
interface InputScope

interface GestureNode {
    fun computeState(config: GestureConfig): Any?

    companion object {
        @JvmStatic
        fun computeState(node: GestureNode, config: GestureConfig): Any? = node.computeState(config)
    }
}

interface GestureTracker {
    var state: Any?

    fun run(dispatch: DispatchLambda, handler: HandlerLambda, completion: CoroutineContinuation): Any?
}

/** Waits for the gesture's job to end. */
class DispatchLambda(node: GestureNode, val job: JobHandle, scope: InputScope, kind: Int) : SuspendBlock() {
    override suspend fun run(scope: Any?): Any? = job.join()
}

/** Recomputes the tracker's state from the node. */
class HandlerLambda(val node: GestureNode, val tracker: GestureTracker, val config: GestureConfig, kind: Int) : SuspendBlock() {
    override suspend fun run(scope: Any?): Any? {
        tracker.state = GestureNode.computeState(node, config)
        return Unit
    }
}

/** TextDelegate: what the default text size is measured with. */
class TextDelegate(val textStyle: Any?, val density: Any?, val fontResolver: Any?)

/** LegacyTextFieldState. */
interface TextFieldSession {
    val style: TextDelegate
    var inputSession: Any?
}

object SessionCleanup {
    /** onBlur: the field's input session ends. */
    @JvmStatic
    fun dispose(session: TextFieldSession) {
        // Compose first finishes the composing text and stops the input session; this stub only
        // drops the reference.
        session.inputSession = null
    }
}

class SnapshotFlow(private val flow: Flow<Any?>) {
    fun collect(collector: FlowCollector<Any?>, completion: CoroutineContinuation): Any? = runSuspending(completion) { flow.collect(collector) }
}

object SnapshotFlows {
    @JvmStatic
    fun flowOf(reader: StateReader) = SnapshotFlow(snapshotFlow(reader))
}

class StateReader(private val state: MutableState<Any?>, kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

interface TextValueHolder
interface ImeOptions

interface InputServiceHolder {
    fun startInput(value: TextValueHolder, options: ImeOptions): Any?
}

/** Starts an input session while the field is writeable and ends it otherwise. */
class CollectorLambda(
    val session: TextFieldSession,
    val value: TextValueHolder,
    val service: InputServiceHolder,
    val options: ImeOptions,
    kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        session.inputSession = if (value == true) service.startInput(this.value, options) else null
    }
}

interface BringIntoViewRequester {
    fun bringIntoView(rect: BoundsRect, completion: CoroutineContinuation): Any?
}

interface TextFieldValue {
    val selection: Long
}

interface TextLayoutHolder {
    val layout: TextLayout
}

interface TextLayout {
    val layoutInput: TextLayoutInput

    fun cursorRect(offset: Int): BoundsRect
}

class TextLayoutInput(val text: TextContent)

class TextContent(val content: String)

interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
}

object TextRanges {
    /** TextRange.max: the larger of the packed start (high half) and end (low half). */
    @JvmStatic
    fun end(range: Long): Int = max((range shr 32).toInt(), range.toInt())
}

object TextMeasurer {
    /** Size of one line of default text (font size in sp times density), packed width/height. */
    @JvmStatic
    fun measureDefaultSize(style: Any?, density: Any?, fontResolver: Any?): Long {
        val paint = Paint()
        // Only the font size and the density set the Paint here, whereas Compose lays out a
        // paragraph with the whole style and the font family resolver.
        paint.textSize = (style as Number).toFloat() * (density as Number).toFloat()
        val metrics = paint.fontMetrics
        val width = ceil(paint.measureText("H")).toLong()
        val height = ceil(metrics.descent - metrics.ascent).toLong()
        return (width shl 32) or height
    }
}

data class BoundsRect(val left: Float, val top: Float, val right: Float, val bottom: Float)
