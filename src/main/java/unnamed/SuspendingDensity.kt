package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Takes its gx members from scope and serves as the continuation handed back to scope, which
 * resumes it.
 */
class SuspendingDensity(
    val scope: lw1,
    val continuation: CancellableContinuation<Unit>
) : gx by scope, Continuation<Unit> {
    var phase: jc1 = jc1.Main
    var pendingContinuation: CancellableContinuation<Unit>? = null

    override val context: CoroutineContext = EmptyCoroutineContext

    /**
     * Unregisters under scope.x so that removal from scope.w is not interleaved with other users
     * of that lock.
     */
    override fun resumeWith(result: Result<Unit>) {
        // Unregister from the scope before handing the result to the caller
        synchronized(scope.x) {
            scope.w.j(this)
        }
        continuation.resumeWith(result)
    }

    /**
     * Only records the phase and the continuation. The wait ends only when something resumes
     * pendingContinuation.
     */
    suspend fun awaitPhase(phase: jc1) = suspendCancellableCoroutine<Unit> { cont ->
        this.phase = phase
        pendingContinuation = cont
    }

    suspend fun <T> withTimeout(timeMillis: Long, block: suspend SuspendingDensity.() -> T): T {
        // A delay that is already over fails the pending wait at once
        if (timeMillis <= 0L) {
            pendingContinuation?.resumeWith(Result.failure(kc1(timeMillis)))
        }
        // Timer that fails the pending wait with kc1 once timeMillis milliseconds pass.
        val timeoutJob = scope.v0().launch {
            kotlinx.coroutines.delay(timeMillis)
            pendingContinuation?.resumeWith(Result.failure(kc1(timeMillis)))
        }
        try {
            return block()
        } finally {
            // Stops the timer when block returns or throws, so it cannot fail a later wait.
            timeoutJob.cancel(wj.d)
        }
    }

    fun getLayoutState(): a62 {
        return qn0.R(scope).D
    }

    fun getCenterOffset(): Long {
        // Half of what the minimum size exceeds the scope's size by, per axis, packed as two floats
        val minimumSize = scope.V(qn0.R(scope).D.g())
        val size = scope.A
        // For example, a minimum width of 100f against a scope width of 60 gives 20. A wider scope
        // gives 0.
        val xDiff = max(0f, Float.fromBits((minimumSize shr 32).toInt()) - (size shr 32).toInt()) / 2f
        val yDiff = max(0f, Float.fromBits((minimumSize and 0xFFFFFFFFL).toInt()) - (size and 0xFFFFFFFFL).toInt()) / 2f
        // Masking stops the y bits from being sign-extended into the x half.
        return (xDiff.toRawBits().toLong() shl 32) or (yDiff.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
