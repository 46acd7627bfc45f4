// Stands in for the Recomposer internals its runner touches: the recomposer, its running set (a persistent ordered set), the snapshot apply observers.
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.flow.MutableStateFlow

typealias LoopState = androidx.compose.runtime.Recomposer.State
typealias RecomposeBlock = suspend kotlinx.coroutines.CoroutineScope.(FrameClock) -> Unit

interface RecomposeLoop {
    val stateLock: Any
    val closeCause: Throwable?
    val stateFlow: MutableStateFlow<Any?>
    var runnerJob: JobHandle?
    val info: Any

    fun deriveState(): Any?
    fun knownCompositions(): List<*>

    companion object {
        /** The set of running recomposers' infos. */
        val runningRecomposers = MutableStateFlow<Any?>(LinkedSet(ChainEnd.INSTANCE, ChainEnd.INSTANCE, LinkMap(emptyMap())))
    }
}

interface CompositionNode {
    fun invalidateAll()
}

class ChainEnd {
    companion object {
        @JvmField
        val INSTANCE = ChainEnd()
    }
}

class LinkPair(val previous: Any?, val next: Any?)

/** PersistentHashMap of the set's links. */
class LinkMap(private val map: Map<Any?, LinkPair>) {
    fun containsKey(key: Any?) = map.containsKey(key)
    fun get(key: Any?): Any? = map[key]
    fun plus(key: Any?, links: LinkPair) = LinkMap(map + (key to links))
    fun minus(key: Any?) = LinkMap(map - key)
    fun isEmpty() = map.isEmpty()
}

/** PersistentOrderedSet: first and last keys and each key's previous/next links. */
class LinkedSet(val firstKey: Any?, val lastKey: Any?, val links: LinkMap) {
    fun isEmpty() = links.isEmpty()

    fun minus(key: Any?): LinkedSet {
        val pair = links.get(key) as LinkPair? ?: return this
        val end = ChainEnd.INSTANCE
        var map = links.minus(key)
        if (pair.previous !== end) map = map.plus(pair.previous, LinkPair((map.get(pair.previous) as LinkPair).previous, pair.next))
        if (pair.next !== end) map = map.plus(pair.next, LinkPair(pair.previous, (map.get(pair.next) as LinkPair).next))
        return LinkedSet(if (pair.previous === end) pair.next else firstKey, if (pair.next === end) pair.previous else lastKey, map)
    }
}

object RunningInfo {
    /** removeRunning: drops the info from the running set. */
    @JvmStatic
    fun unregister(info: Any?) {
        val cell = RecomposeLoop.runningRecomposers
        while (true) {
            val current = cell.value as LinkedSet
            val next = current.minus(info)
            if (next === current || cell.compareAndSet(current, next)) return
        }
    }
}

/** The global snapshot's apply observers, called on every applied snapshot. */
object SnapshotRegistry {
    val lock = Any()
    var applyObservers: List<Any?> = emptyList()

    init {
        Snapshot.registerApplyObserver { changed, snapshot ->
            @Suppress("UNCHECKED_CAST")
            for (observer in synchronized(lock) { applyObservers }) (observer as (Set<Any>, Snapshot) -> Unit)(changed, snapshot)
        }
    }

    /**
     * The action is never run here, unlike the runtime's advanceGlobalSnapshot, which calls it
     * while advancing the global snapshot.
     */
    @JvmStatic
    fun advanceGlobalSnapshot(action: Any?) = Snapshot.sendApplyNotifications()
}

object SnapshotActions {
    @JvmField
    val NO_OP: (Any?) -> Unit = {}
}

object ListOps {
    @JvmStatic
    fun plus(list: List<Any?>, element: Any?): List<Any?> = list + element
}

/** The recomposer's apply observer: an applied change lets it derive its state again. */
class ApplyObserver(kind: Int, val loop: RecomposeLoop) : (Set<Any>, Snapshot) -> Unit {
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) {
        // The changed set is dropped here, while the recomposer's own observer queues it as
        // invalidations before deriving its state.
        synchronized(loop.stateLock) { loop.deriveState() }
    }
}

class ObserverHandle(private val observer: ApplyObserver) {
    fun dispose() {
        synchronized(SnapshotRegistry.lock) { SnapshotRegistry.applyObservers -= observer }
    }
}

/** Runs the recompose block with the parent frame clock. */
class RunnerLambda(val block: RecomposeBlock, val clock: FrameClock, completion: CoroutineContinuation?, kind: Int) : SuspendBlock() {
    override suspend fun run(scope: Any?): Any? = block(scope as kotlinx.coroutines.CoroutineScope, clock)
}
