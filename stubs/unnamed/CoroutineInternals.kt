// Stands in for kotlin/kotlinx coroutine internals: continuation bases (qs, gw1, CoroutineLambda), Result.Failure (cj1), throwOnFailure, COROUTINE_SUSPENDED, CPS launch/withContext/coroutineScope.
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
typealias CoroutineContext = kotlin.coroutines.CoroutineContext
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
typealias JobHandle = Job
typealias TaskDispatcher = CoroutineDispatcher
typealias ContinuationImpl = qs
typealias SuspendLambdaBase = gw1
typealias SuspendMarker = CoroutineSingletons
typealias Errors = Failures
typealias Scopes = ScopeFunctions

/** The resume loop of a compiled suspend body: failures travel into invokeSuspend as [cj1]. */
abstract class BaseContinuationImpl(@JvmField val completion: CoroutineContinuation?) : CoroutineContinuation {
    override val context: CoroutineContext get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var value: Any? = result.fold({ it }, { cj1(it) })
        while (true) {
            val outcome = try {
                current.invokeSuspend(value)
            } catch (e: Throwable) {
                cj1(e)
            }
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return
            // A finished frame here moves on to its completion without the releaseIntercepted call
            // that kotlin's BaseContinuationImpl makes first.
            val next = current.completion!!
            if (next !is BaseContinuationImpl) {
                next.resumeWith(if (outcome is cj1) Result.failure(outcome.exception) else Result.success(outcome))
                return
            }
            current = next
            value = outcome
        }
    }
}

interface os : CoroutineContinuation

/** ContinuationImpl; q is invokeSuspend under its R8 name (a subclass overrides one of the two). */
abstract class qs(completion: CoroutineContinuation?) : BaseContinuationImpl(completion), os {
    open fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> =
        throw UnsupportedOperationException("create is not overridden")

    open fun q(result: Any?): Any? = invokeSuspend(result)

    override fun invokeSuspend(result: Any?): Any? = q(result)
}

/** SuspendLambda; n is create under its R8 name. */
abstract class gw1(arity: Int, completion: CoroutineContinuation?) : qs(completion) {
    open fun n(completion: os, value: Any?): os = create(completion, value) as os
}

/** SuspendLambda as the Kotlin bodies extend it (create takes a nullable completion). */
abstract class CoroutineLambda(arity: Int, completion: CoroutineContinuation?) : BaseContinuationImpl(completion) {
    abstract fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation
}

/** Result.Failure: the box a failed resume is passed in. */
class cj1(@JvmField val exception: Throwable) : java.io.Serializable

object ResultKt {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is cj1) throw result.exception
    }
}

object CoroutineSingletons {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** Runs a suspend block with an explicit continuation: its value, or COROUTINE_SUSPENDED and a later resume. */
fun runSuspending(completion: CoroutineContinuation, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(completion)

/** A compiled suspend lambda `suspend (scope) -> Any?` whose body is [run]. */
abstract class SuspendBlock : kotlin.Function2<Any?, Any?, Any?> {
    abstract suspend fun run(scope: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        runSuspending(completion as CoroutineContinuation) { run(scope) }
}

interface zt : kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines.CoroutineStart under its R8 name. */
object cu {
    @JvmField
    val UNDISPATCHED = CoroutineStart.UNDISPATCHED
}

object CoroutineBuilders {
    /** launch$default: mask bit 0 leaves the context out, bit 1 the start. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, completion: CoroutineContinuation): Any? =
        runSuspending(completion) { kotlinx.coroutines.withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }

    @JvmStatic
    fun dispatcherOf(executor: Executor): Any = executor.asCoroutineDispatcher()
}

object ScopeFunctions {
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive

    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context.job

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun coroutineScope(block: Any?, completion: CoroutineContinuation): Any? =
        runSuspending(completion) { kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }
}

object IoDispatcher {
    @JvmField
    val INSTANCE: CoroutineContext = Dispatchers.IO
}

/**
 * The mask and onUndelivered are ignored: capacity is used as passed, whereas Channel$default
 * swaps in RENDEZVOUS for a masked capacity and hands onUndeliveredElement to the channel.
 */
object Channels {
    /** Channel$default: capacity -1 is conflated, 0 rendezvous. */
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndelivered: Any?): Channel<Any?> = Channel(capacity)
}

/**
 * The consume flag is ignored: emitAll always cancels the channel when it ends, whereas the
 * library keeps the channel open when consume is false.
 */
object ChannelFlows {
    @JvmStatic
    fun emitAll(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean, completion: CoroutineContinuation): Any? =
        runSuspending(completion) { collector.emitAll(channel) }
}

fun kotlinx.coroutines.CoroutineScope.getContext(): CoroutineContext = coroutineContext

fun <T> StateFlow<T>.getValue(): T = value
