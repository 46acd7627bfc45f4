/*
 * Holds three coroutine bodies chosen by kind. Kind 0 runs a pointer block over and over on the
 * same PointerEventScope, kind 1 reports a press and its release through a PressListener, and kind
 * 2 yields each value of a ValueSupplier. invoke has create build a fresh instance of the same
 * kind, placing the scope in pending for kinds 0 and 1 or in receiver for kind 2, and then runs
 * invokeSuspend on it. Within invokeSuspend, state is the resume label, and pending and receiver
 * carry the locals that must survive a suspension, so each is written before the suspending call
 * that may need it.
 */
package unnamed

import java.util.concurrent.CancellationException

// Three coroutine bodies merged into one class; [kind] selects the body.
class SuspendTaskLambda : ContinuationImpl, Function2<Any?, Any?, Any?> {
    @JvmField var state = 0
    /**
     * Holds the PointerEventScope across suspensions for kinds 0 and 1, and the last yielded value
     * for kind 2.
     */
    @JvmField var pending: Any? = null
    @JvmField val kind: Int
    /**
     * The block for kind 0, a PressListener for kind 1 and a ValueSupplier for kind 2. The
     * receiver field below holds the CoroutineContext, the down PointerChange or the YieldScope
     * respectively.
     */
    @JvmField val captured: Any?
    @JvmField var receiver: Any? = null

    /**
     * Builds kind 0; the context whose activity ends the loop goes into receiver.
     */
    constructor(
        context: CoroutineContext,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?) : super(completion) {
        kind = 0
        receiver = context
        captured = block
    }

    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(completion) {
        this.kind = kind
        this.captured = captured
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind) {
            0 -> (create(completion as Continuation<*>, value as PointerEventScope) as SuspendTaskLambda).invokeSuspend(Unit)
            1 -> (create(completion as Continuation<*>, value as PointerEventScope) as SuspendTaskLambda).invokeSuspend(Unit)
            else -> (create(completion as Continuation<*>, value as YieldScope) as SuspendTaskLambda).invokeSuspend(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> {
                val lambda = SuspendTaskLambda(receiver as CoroutineContext, captured as Function2<Any?, Any?, Any?>, continuation)
                // Kinds 0 and 1 keep the pointer scope in pending, while kind 2 keeps its
                // YieldScope in receiver.
                lambda.pending = value
                lambda
            }
            1 -> {
                val lambda = SuspendTaskLambda(captured as PressListener, continuation, 1)
                lambda.pending = value
                lambda
            }
            else -> {
                val lambda = SuspendTaskLambda(captured as ValueSupplier, continuation, 2)
                lambda.receiver = value
                lambda
            }
        } as Continuation<Unit>
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Runs the block again and again while the context is active, waiting for all
                // pointers to go up after each run; a cancellation is only rethrown once the
                // context is no longer active.
                val context = receiver as CoroutineContext
                lateinit var scope: PointerEventScope
                lateinit var nextScope: PointerEventScope
                lateinit var failure: CancellationException
                var step: Int
                // Maps the resume label to a step. Label 1 (block done) goes to waiting for all
                // pointers up, while labels 2 (that wait done) and 3 (wait after a cancellation)
                // restart the block. A CancellationException under labels 1 or 2 goes to step 1;
                // under label 3 it is not caught.
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        nextScope = pending as PointerEventScope
                        step = 2
                    }
                    1 -> {
                        scope = pending as PointerEventScope
                        try {
                            ResultKt.throwOnFailure(result)
                            step = 3
                        } catch (e: CancellationException) {
                            failure = e
                            step = 1
                        }
                    }
                    2 -> {
                        scope = pending as PointerEventScope
                        try {
                            ResultKt.throwOnFailure(result)
                            step = 0
                        } catch (e: CancellationException) {
                            failure = e
                            step = 1
                        }
                    }
                    3 -> {
                        scope = pending as PointerEventScope
                        ResultKt.throwOnFailure(result)
                        step = 0
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Steps: 0 restarts with the same scope, 1 handles a caught cancellation, 2 runs
                // the block unless the context is inactive, and any other value waits for all
                // pointers up after a run.
                while (true) {
                    when (step) {
                        0 -> {
                            nextScope = scope
                            step = 2
                        }
                        1 -> {
                            if (!ScopeFunctions.isActive(context)) {
                                // For example, a block cancelled while the context is still active
                                // goes to the label-3 wait, then to step 0 and a new run.
                                throw failure
                            }
                            pending = scope
                            state = 3
                            if (PointerWaits.awaitAllUp(scope, PointerPass.Final, this) === suspended) {
                                return suspended
                            }
                            step = 0
                        }
                        2 -> {
                            if (!ScopeFunctions.isActive(context)) {
                                // An inactive context ends the loop normally before a run; only
                                // after a cancellation does it cause a rethrow.
                                return Unit
                            }
                            try {
                                pending = nextScope
                                state = 1
                                val blockResult = (captured as Function2<Any?, Any?, Any?>).invoke(nextScope, this)
                                if (blockResult === suspended) {
                                    return suspended
                                }
                            } catch (e: CancellationException) {
                                scope = nextScope
                                failure = e
                                step = 1
                                continue
                            }
                            // The block returned without suspending, so the all-up wait follows
                            // directly, as it does after a resume under label 1.
                            scope = nextScope
                            step = 3
                        }
                        else -> {
                            try {
                                pending = scope
                                state = 2
                                if (PointerWaits.awaitAllUp(scope, PointerPass.Final, this) === suspended) {
                                    return suspended
                                }
                                step = 0
                            } catch (e: CancellationException) {
                                failure = e
                                step = 1
                            }
                        }
                    }
                }
            }
            1 -> {
                // Reports a press on the first down and a release once that pointer is no longer pressed.
                val listener = captured as PressListener
                // Labels: 0 waits for the first down, 1 resumes with that down, and 2 resumes with
                // a pointer event while down is kept in receiver.
                val label = state
                var current = result
                var down: PointerChange
                val scope: PointerEventScope
                var step: Int
                if (label == 2) {
                    down = receiver as PointerChange
                    scope = pending as PointerEventScope
                    ResultKt.throwOnFailure(current)
                    step = 1
                } else {
                    if (label == 1) {
                        scope = pending as PointerEventScope
                        ResultKt.throwOnFailure(current)
                    } else if (label == 0) {
                        ResultKt.throwOnFailure(current)
                        scope = pending as PointerEventScope
                        pending = scope
                        state = 1
                        // The down change is the result of awaitDown, whether it returns at once
                        // or arrives on a resume under label 1.
                        current = DownGestures.awaitDown(scope, this, 2)
                        if (current === suspended) {
                            return suspended
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    down = current as PointerChange
                    val downTime = down.time
                    listener.onPress()
                    step = 0
                }
                waiting@ while (true) {
                    if (step != 0) {
                        // A release counts when no change in the event has the down pointer's id
                        // while pressed. For example, with down id 5, an event holding id 5
                        // pressed waits again, while one where id 5 is unpressed or missing calls
                        // onRelease.
                        val changes = (current as PointerEvent).changes
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes[index] as PointerChange
                            if (CommonHelpers.isSame(change.id, down.id) && change.pressed) {
                                step = 0
                                continue@waiting
                            }
                        }
                        listener.onRelease()
                        return Unit
                    }
                    pending = scope
                    receiver = down
                    state = 2
                    // Each wait uses the Main pass; scope and down are saved first because a
                    // resume under label 2 reads them back.
                    current = scope.awaitEvent(PointerPass.Main, this)
                    if (current === suspended) {
                        return suspended
                    }
                    step = 1
                }
            }
            else -> {
                // Yields every value from the supplier until it returns null.
                var saved: Any? = null
                val scope: YieldScope
                var step: Int
                // Label 1 means a value was just yielded; pending still holds it, so saved is
                // non-null and the loop asks the supplier again.
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    saved = pending
                    scope = receiver as YieldScope
                    ResultKt.throwOnFailure(result)
                    step = 1
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = receiver as YieldScope
                    step = 0
                }
                while (true) {
                    if (step != 0) {
                        if (saved == null) {
                            break
                        }
                        step = 0
                    } else {
                        val next = (captured as ValueSupplier).next()
                        if (next != null) {
                            receiver = scope
                            pending = next
                            state = 1
                            // The body reports suspension after every yield, whatever yieldValue
                            // returns, so it continues only through a resume with label 1.
                            scope.yieldValue(this, next)
                            return suspended
                        }
                        // For example, a supplier giving a, b, then null yields a, resumes, yields
                        // b, resumes, and then breaks here to return Unit.
                        saved = null
                        step = 1
                    }
                }
                return Unit
            }
        }
    }
}
