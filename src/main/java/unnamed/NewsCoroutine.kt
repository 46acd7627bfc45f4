/*
 * Runs eleven suspend bodies, selected by kind: a text input session, a gesture tracker, text
 * field state collection, bringing the cursor into view, observing a query on a WorkManager
 * database, scrolling to a keyed entry, spring animations, a scroll run, a recomposer loop, bitmap
 * loading and pointer gesture handling. The constructors keep each body's inputs in first through
 * fourth. invoke asks create for a fresh instance of the same kind, which places the lambda
 * argument in captured where that kind uses it, and then runs invokeSuspend with Unit. Each body
 * has a single suspending call: label becomes 1 just before it, and the resumed instance reads
 * whatever it saved back from the fields.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.work.impl.WorkDatabase_Impl

/**
 * Several suspend lambdas sharing one class: [kind] selects the body that runs and
 * [label] holds the point at which a suspended body resumes.
 */
class NewsCoroutine : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 until the body's suspending call and 1 while it is pending; resuming with any other value
     * is rejected.
     */
    @JvmField
    var label = 0

    /**
     * Chooses the branch in both create and invokeSuspend; kinds 8 and 10 are fixed by their own
     * constructors, and all other kinds are passed in explicitly.
     */
    @JvmField
    val kind: Int

    /**
     * For kinds 0, 1, 4, 6, 8 and 10 this receives the lambda argument from create; kinds 2, 3 and
     * 7 carry it over from the copied instance. Kinds 5, 8 and 9 also overwrite it to save a value
     * across suspension.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Mutable because kind 8 replaces it with the observer handle before suspending.
     */
    @JvmField
    var first: Any? = null

    /**
     * These inputs are set once and cast to the type that each kind expects in invokeSuspend.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(
        scope: PointerHandlerScope,
        dragCallback: DragCallback,
        callback: Callback1?,
        pressHandler: PressHandler,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        // dragCallback goes into third and callback into second, the same slots that create's
        // final branch reads back when it rebuilds this kind.
        kind = 10
        first = scope
        third = dragCallback
        second = callback
        fourth = pressHandler
    }

    constructor(
        recomposer: RecomposeLoop,
        block: RecomposeBlock,
        clock: FrameClock,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        // first stays empty here; it later holds the observer handle while the runner is
        // suspended.
        kind = 8
        second = recomposer
        third = block
        fourth = clock
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: CoroutineContinuation?,
        kind: Int
    ) : super(2, completion) {
        // Used for kinds whose lambda argument create assigns to captured after construction, or
        // which drop that argument.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        captured: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: CoroutineContinuation?,
        kind: Int
    ) : super(2, completion) {
        // Used by kinds 2, 3 and 7, which take captured from the instance being copied rather than
        // from the lambda argument.
        this.kind = kind
        this.captured = captured
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Casts the completion and passes value to create, which stores it wherever the kind needs it.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> {
                // This body never completes normally, so the caller always sees a suspension.
                (create(completion as CoroutineContinuation?, value) as NewsCoroutine).invokeSuspend(unit)
                SuspendMarker.COROUTINE_SUSPENDED
            }
            else -> (create(completion as CoroutineContinuation?, value) as NewsCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Each branch rebuilds the same kind with the same four inputs; value is dropped for kinds 2,
     * 3, 5, 7 and 9.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (kind) {
            0 -> {
                val c = NewsCoroutine(first, second, third, fourth, completion, 0)
                c.captured = value
                return c
            }
            1 -> {
                val c = NewsCoroutine(first, second, third, fourth, completion, 1)
                c.captured = value
                return c
            }
            2 -> return NewsCoroutine(captured, first, second, third, fourth, completion, 2)
            3 -> return NewsCoroutine(captured, first, second, third, fourth, completion, 3)
            4 -> {
                val c = NewsCoroutine(first, second, third, fourth, completion, 4)
                c.captured = value
                return c
            }
            5 -> return NewsCoroutine(first, second, third, fourth, completion, 5)
            6 -> {
                val c = NewsCoroutine(first, second, third, fourth, completion, 6)
                c.captured = value
                return c
            }
            7 -> return NewsCoroutine(captured, first, second, third, fourth, completion, 7)
            8 -> {
                val c = NewsCoroutine(second as RecomposeLoop, third as RecomposeBlock, fourth as FrameClock, completion)
                c.captured = value
                return c
            }
            9 -> return NewsCoroutine(first, second, third, fourth, completion, 9)
            else -> {
                val c = NewsCoroutine(
                    first as PointerHandlerScope,
                    third as DragCallback,
                    second as Callback1?,
                    fourth as PressHandler,
                    completion
                )
                c.captured = value
                return c
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Read once up front because the bodies change label before they suspend.
        val step = label
        when (kind) {
            0 -> {
                // Kind 0 opens a text input session, publishes it through holder and then waits on
                // host.startInputMethod. A resume with a normal result throws
                // NothingValueException, so this body ends only by an exception, and
                // holder.session is cleared on each exit after it is set.
                val holder = third as InputSessionHolder
                val host = first as TextInputHost
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        holder.session = null
                        throw e
                    }
                }
                ResultChecks.throwOnFailure(result)
                val scope = captured as LaunchScope
                val manager = SessionObserver(host.view)
                val session = TextInputSession(host.view, RequestAdapter(fourth as TextInputRequest), manager)
                if (FeatureFlags.enabled) {
                    // The observer lambda, given holder and manager, is launched in the caller's
                    // scope only while the flag is on.
                    CoroutineBuilders.launch(scope, null, null, InputLambda(holder, manager, null, 2), 3)
                }
                val callback = second as Callback1?
                callback?.invoke(session)
                // Stored before startInputMethod so holder exposes the session while the input
                // method runs; both catch blocks undo this.
                holder.session = session
                try {
                    label = 1
                    host.startInputMethod(session, this)
                    return suspended
                } catch (e: Throwable) {
                    holder.session = null
                    throw e
                }
            }
            1 -> {
                // Kind 1 computes the tracker state from node and config, then runs the tracker
                // with a dispatch lambda bound to the job in fourth and a handler lambda.
                val config = third as GestureConfig
                val node = second as GestureNode
                val tracker = first as GestureTracker
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = captured as InputScope
                    tracker.state = GestureNode.computeState(node, config)
                    val dispatch = DispatchLambda(node, fourth as JobHandle, scope, 4)
                    val handler = HandlerLambda(node, tracker, config, 2)
                    label = 1
                    if (tracker.run(dispatch, handler, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 2 collects a snapshot flow over the state in first and hands each value to a
            // collector tied to the session. The session is disposed after collection ends
            // normally, when starting the collection throws and when the resumed result is a
            // failure.
            2 -> {
                val session = captured as TextFieldSession
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        SessionCleanup.dispose(session)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val outcome = try {
                        val flow = SnapshotFlows.flowOf(StateReader(first as MutableState<Any?>, 0))
                        val collector = CollectorLambda(
                            session,
                            second as TextValueHolder,
                            third as InputServiceHolder,
                            fourth as ImeOptions,
                            1
                        )
                        label = 1
                        flow.collect(collector, this)
                    } catch (e: Throwable) {
                        SessionCleanup.dispose(session)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                SessionCleanup.dispose(session)
                return unit
            }
            // Kind 3 asks the requester to bring into view the cursor rectangle at the end of the
            // current selection.
            3 -> {
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = captured as BringIntoViewRequester
                    val value = first as TextFieldValue
                    val style = (second as TextFieldSession).style
                    val layout = (third as TextLayoutHolder).layout
                    val mapping = fourth as OffsetMapping
                    label = 1
                    // The selection end is mapped into transformed text to index the layout. For
                    // example, with a laid-out text of length 5, offset 2 uses its own rect,
                    // offset 5 falls back to the rect at 4, and only an empty text reaches the
                    // fallback below.
                    val offset = mapping.originalToTransformed(TextRanges.end(value.selection))
                    val rect = if (offset < layout.layoutInput.text.content.length) {
                        layout.cursorRect(offset)
                    } else if (offset != 0) {
                        layout.cursorRect(offset - 1)
                    } else {
                        // Empty text: a one-pixel wide rect as tall as a default line.
                        val size = TextMeasurer.measureDefaultSize(style.textStyle, style.density, style.fontResolver)
                        // The low 32 bits of the packed default size are taken as the rectangle's
                        // height.
                        BoundsRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = requester.bringIntoView(rect, this)
                    // Any outcome other than the suspend marker counts as Unit, so the body
                    // finishes.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 4 watches the table names in third on the database and forwards the results of
            // the callable in fourth to the collector in second. An initial Unit is placed on the
            // signals channel before the observer lambda is launched on the query dispatcher.
            4 -> {
                val database = first as WorkDatabase_Impl
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = captured as LaunchScope
                    val signals = Channels.create(-1, 6, null)
                    val observer = SessionObserver(third as Array<String>, signals)
                    signals.trySend(unit)
                    // A scope inside a transaction context is refused before the dispatcher is
                    // looked up or anything is launched.
                    if (scope.getContext().get(TransactionContextElement.KEY) != null) {
                        TransactionGuard.reject()
                        return null
                    }
                    val backingFieldMap = database.backingFieldMap
                    // Created once per database and cached in backingFieldMap under
                    // QueryDispatcher, so later observations reuse the same dispatcher.
                    var dispatcher: Any? = backingFieldMap["QueryDispatcher"]
                    if (dispatcher == null) {
                        val created = CoroutineBuilders.dispatcherOf(database.queryExecutor)
                        backingFieldMap["QueryDispatcher"] = created
                        dispatcher = created
                    }
                    val results = Channels.create(0, 7, null)
                    CoroutineBuilders.launch(
                        scope,
                        dispatcher as TaskDispatcher,
                        null,
                        ObserverLambda(database, observer, signals, fourth as QueryCallable, results, null),
                        2
                    )
                    val collector = second as ResultCollector
                    label = 1
                    // Suspends while values from the results channel are emitted into the
                    // collector.
                    val outcome = ChannelFlows.emitAll(collector, results, true, this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 5 finds the first entry whose key equals first, scrolls listState to that
            // position and then calls done. A null key does nothing and skips done, and a missing
            // key calls done without scrolling. For example, keys a, b, c with key b give index 1.
            5 -> {
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                    val key = first as String?
                    if (key != null) {
                        val entries = second as ArrayList<*>
                        val done = third as DoneCallback
                        val listState = fourth as ListState
                        var index = -1
                        var position = 0
                        val size = entries.size
                        var cursor = 0
                        while (cursor < size) {
                            val entry = entries[cursor]
                            cursor++
                            if ((entry as Entry).key == key) {
                                index = position
                                break
                            }
                            position++
                        }
                        if (index >= 0) {
                            // Saved so the resumed branch can still call done after the scroll
                            // finishes.
                            captured = done
                            label = 1
                            if (Scrolling.scrollToItem(listState, index, this) === suspended) {
                                return suspended
                            }
                        }
                        done.onDone()
                    }
                } else {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val done = captured as DoneCallback
                    ResultChecks.throwOnFailure(result)
                    done.onDone()
                }
                return unit
            }
            // Kind 6 launches animations for second, third and fourth, then animates first to 1
            // with a spring. The result of animateTo, including the suspend marker, is returned
            // unchanged.
            6 -> {
                val outcome: Any?
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = captured as LaunchScope
                    CoroutineBuilders.launch(scope, null, null, AnimationLambda(second as AnimatedValue, null, 0), 3)
                    CoroutineBuilders.launch(scope, null, null, AnimationLambda(third as AnimatedValue, null, 1), 3)
                    CoroutineBuilders.launch(scope, null, null, AnimationLambda(fourth as AnimatedValue, null, 2), 3)
                    val value = first as AnimatedValue
                    val spec = MotionSupport.spring(0.45f, 170.0f, null, 4)
                    // The resumed branch reads no field, so the scope reference is dropped before
                    // suspending.
                    captured = null
                    label = 1
                    outcome = AnimatedValue.animateTo(value, 1.0f, spec, null, this, 12)
                }
                return outcome
            }
            // Kind 7 runs a scroll built from the drag scope, the request's current state value,
            // the fling behavior and the overscroll effect. fourth only contributes whether it is
            // non-null.
            7 -> {
                var outcome: Any? = suspended
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dragScope = captured as DragScope
                    val runner = ScrollRunner(
                        dragScope,
                        (first as ScrollRequest).state.value,
                        0,
                        dragScope,
                        second as FlingBehavior,
                        third as OverscrollEffect,
                        fourth != null
                    )
                    label = 1
                    val runOutcome = runner.run(this)
                    // Both outcomes of this test leave outcome equal to runOutcome, which is
                    // returned as is.
                    if (runOutcome !== outcome) {
                        outcome = runOutcome
                    }
                }
                return outcome
            }
            // Kind 8 makes this coroutine's job the recomposer's runner, registers an apply
            // observer and adds the recomposer to the running set. It then invalidates every known
            // composition and runs the block with the frame clock in a child scope. stopRunner
            // undoes the registration whether the scope completes, throws or resumes with a
            // failure.
            8 -> {
                val job: JobHandle
                val handle: ObserverHandle
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                    job = Scopes.jobOf((captured as LaunchScope).getContext())
                    val recomposer = second as RecomposeLoop
                    // Under stateLock a stored close cause is rethrown, a state at or below
                    // ShuttingDown is refused, and a second runner is rejected.
                    synchronized(recomposer.stateLock) {
                        val cause = recomposer.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((recomposer.stateFlow.getValue() as LoopState).compareTo(LoopState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = job
                        recomposer.deriveState()
                    }
                    val observer = ApplyObserver(14, second as RecomposeLoop)
                    SnapshotRegistry.advanceGlobalSnapshot(SnapshotActions.NO_OP)
                    synchronized(SnapshotRegistry.lock) {
                        SnapshotRegistry.applyObservers = ListOps.plus(SnapshotRegistry.applyObservers, observer)
                    }
                    handle = ObserverHandle(observer)
                    val info = (second as RecomposeLoop).info
                    // Append this runner to the shared linked set, retrying until the swap succeeds.
                    do {
                        val cell = RecomposeLoop.runningRecomposers
                        val current = cell.getValue() as LinkedSet
                        val end = ChainEnd.INSTANCE
                        val links = current.links
                        // An info that is already present leaves the set unchanged, and the loop
                        // then ends without a swap. An empty set gets info as both first and last
                        // key, linked to ChainEnd on both sides. Otherwise the old last key links
                        // forward to info; for example, appending C to A, B makes B point to C and
                        // C point back to B and forward to ChainEnd.
                        val next = if (links.containsKey(info)) {
                            current
                        } else if (current.isEmpty()) {
                            LinkedSet(info, info, links.plus(info, LinkPair(end, end)))
                        } else {
                            val last = current.lastKey
                            val pair = links.get(last) as LinkPair
                            LinkedSet(
                                current.firstKey,
                                info,
                                links.plus(last, LinkPair(pair.previous, info)).plus(info, LinkPair(last, end))
                            )
                        }
                    } while (current !== next && !cell.compareAndSet(current, next))
                    val outcome = try {
                        val loop = second as RecomposeLoop
                        val compositions = synchronized(loop.stateLock) {
                            loop.knownCompositions()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            (compositions[index] as CompositionNode).invalidateAll()
                        }
                        val block = RunnerLambda(third as RecomposeBlock, fourth as FrameClock, null, 20)
                        // job and handle are saved in captured and first so the resumed branch can
                        // hand them to stopRunner.
                        captured = job
                        first = handle
                        label = 1
                        Scopes.coroutineScope(block, this)
                    } catch (e: Throwable) {
                        stopRunner(handle, job)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = first as ObserverHandle
                    job = captured as JobHandle
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        stopRunner(handle, job)
                        throw e
                    }
                }
                // Reached directly or after resumption once the child scope completes normally.
                stopRunner(handle, job)
                return unit
            }
            // Kind 9 loads a bitmap on IoDispatcher from the context, the image source and the
            // optional string, then writes the result, possibly null, into the state held in
            // fourth.
            9 -> {
                val target: MutableState<Any?>
                val bitmap: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = captured as MutableState<Any?>
                    ResultChecks.throwOnFailure(result)
                    bitmap = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    target = fourth as MutableState<Any?>
                    val loader = BitmapLoaderLambda(first as Context, second as ImageSource, third as String?, null, 1)
                    // Saved so the resumed branch knows which state receives the bitmap.
                    captured = target
                    label = 1
                    bitmap = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, loader, this)
                    if (bitmap === suspended) {
                        return suspended
                    }
                }
                target.setValue(bitmap as Bitmap?)
                return unit
            }
            else -> {
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = captured as LaunchScope
                    val pointerScope = first as PointerHandlerScope
                    val gesture = GestureLambda(
                        scope,
                        third as DragCallback,
                        second as Callback1?,
                        fourth as PressHandler,
                        null
                    )
                    label = 1
                    if (MotionSupport.awaitGestures(pointerScope, gesture, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }

    /** Removes the apply observer and clears this runner from the recomposer. */
    private fun stopRunner(handle: ObserverHandle, job: JobHandle) {
        handle.dispose()
        val loop = second as RecomposeLoop
        synchronized(loop.stateLock) {
            // The runner is cleared only if it is still this job, so a runner registered since
            // then stays in place.
            if (loop.runnerJob === job) {
                loop.runnerJob = null
            }
            // The state is derived again whether or not the runner was cleared.
            loop.deriveState()
        }
        // Runs after stateLock is released.
        RunningInfo.unregister((second as RecomposeLoop).info)
    }
}
