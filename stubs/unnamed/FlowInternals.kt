// Stands in for flow/collection internals: FlowCollector, Ref.ObjectRef as SharedRef, the NULL sentinel, ConstraintsState, RingBuffer (mj1), EmptyList, the windowed iterator lambda.
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias Collector = FlowCollector<Any?>
typealias SharedRef = mh1

var SharedRef.value: Any?
    get() = d
    set(value) {
        d = value
    }

object Sentinels {
    @JvmField
    val UNSET = Any()
}

/** ConstraintsState; States.DEFAULT is ConstraintsMet. */
open class State

object States {
    @JvmField
    val DEFAULT = State()
}

interface BigTextData {
    val content: Any?
}

interface Transformer {
    fun transform(content: Any?): Any?
}

/** RingBuffer: g elements from index f of the buffer d, whose capacity is e. */
class mj1<E>(var g: Int, val d: Array<Any?>) : AbstractList<E>() {
    val e: Int get() = d.size
    var f = 0

    override val size: Int get() = g

    fun a(): Int = g

    /**
     * Unlike kotlin's RingBuffer, get has no bounds check, so an index at or past g reads a stale
     * or null slot instead of throwing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E = d[(f + index) % e] as E

    /** removeFirst(step), the step being 2. */
    fun b() {
        // Fewer than two elements are just cleared here, whereas RingBuffer.removeFirst throws
        // when asked for more than its size.
        val count = minOf(2, g)
        for (i in 0 until count) d[(f + i) % e] = null
        f = (f + count) % e
        g -= count
    }

    @Suppress("UNCHECKED_CAST")
    public override fun <T> toArray(array: Array<T>): Array<T> {
        val target = if (array.size < g) java.util.Arrays.copyOf(array, g) else array
        for (index in 0 until g) target[index] = get(index) as T
        return target
    }
}

/** The windowed iterator's sequence block: windows of two over [iterator]. */
class WindowedFlow(private val iterator: Iterator<Any?>, completion: Continuation<Any?>?) : kotlin.Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend SequenceScope<List<Any?>>.() -> Unit = { windowedFlow(iterator) }
        return block.startCoroutineUninterceptedOrReturn(scope as SequenceScope<List<Any?>>, completion as Continuation<Unit>)
    }
}

/** kotlin.collections.EmptyList. */
object EmptyItems {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
