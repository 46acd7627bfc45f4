// Stands in for Room CoroutinesRoom.createFlow internals: the transaction element, the query callable and the observer loop re-running the query per signal.
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Callable

typealias QueryCallable = Callable<Any?>
typealias ResultCollector = FlowCollector<Any?>

/** Room's TransactionElement. */
class TransactionContextElement : kotlin.coroutines.CoroutineContext.Element {
    override val key: kotlin.coroutines.CoroutineContext.Key<*> get() = KEY

    companion object {
        val KEY: kotlin.coroutines.CoroutineContext.Key<TransactionContextElement> =
            object : kotlin.coroutines.CoroutineContext.Key<TransactionContextElement> {}
    }
}

object TransactionGuard {
    @JvmStatic
    fun reject() {
        throw IllegalStateException("Cannot observe a query inside a transaction")
    }
}

/** Runs the query once per invalidation signal and sends each result on. */
class ObserverLambda(
    database: androidx.work.impl.WorkDatabase_Impl,
    observer: SessionObserver,
    val signals: ReceiveChannel<Any?>,
    val query: QueryCallable,
    val results: SendChannel<Any?>,
    completion: CoroutineContinuation?,
) : SuspendBlock() {
    override suspend fun run(scope: Any?): Any? {
        // Room adds the observer to the database's invalidation tracker before this loop and
        // removes it in a finally block after it, but this stub ignores the database and the
        // observer.
        for (signal in signals) results.send(query.call())
        return Unit
    }
}
