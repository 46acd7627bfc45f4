/*
 * Holds twelve coroutine bodies, kinds 0 to 11, each reading its input from subject; kinds 4 and 5
 * also carry an item index in state. invoke asks create for a fresh instance of the same kind,
 * copying subject (and the index for kinds 4 and 5), and runs invokeSuspend on it. invokeSuspend
 * switches on kind and uses state as the resume label, setting it before each suspending call so a
 * resume re-enters the right branch; an unknown label is reported through Errors.illegalState.
 * Kinds 0 and 11 collect a flow, 6 and 7 loop over frames, 4 and 5 snap without suspending, and
 * the rest wrap one suspending call.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

// Several coroutine bodies merged into one class; [kind] selects the body.
class PointerInputSuspendLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction: the (arity, completion) constructor always sets 7, and the others
     * take it as a parameter.
     */
    @JvmField val kind: Int
    /**
     * Captured input, cast to a different type per kind; for kind 7 it is the CoroutineScope
     * handed to create.
     */
    @JvmField var subject: Any? = null
    /**
     * The resume label, except in kinds 4 and 5, where it holds the item index given at
     * construction and is never used as a label.
     */
    @JvmField var state = 0

    constructor(target: IndexedScrollState, index: Int, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        subject = target
        state = index
    }

    /**
     * create uses this for kind 7 and then fills subject with the scope passed to it.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 7
    }

    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.subject = captured
    }

    /**
     * Each call starts a fresh copy from create. Kinds 4 and 5 drop the body's result and return
     * Unit, and kind 6 always returns COROUTINE_SUSPENDED whatever the body returned.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind) {
            4, 5 -> {
                (create(completion as Continuation<*>, value as ScrollingScope) as PointerInputSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            6 -> {
                (create(completion as Continuation<*>, value as CoroutineScope) as PointerInputSuspendLambda).invokeSuspend(Unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            else -> (create(completion as Continuation<*>, value as CoroutineScope) as PointerInputSuspendLambda).invokeSuspend(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            // Each copy carries the same subject, cast to the type its kind expects, so a subject
            // of another type fails the cast here rather than inside the body.
            0 -> PointerInputSuspendLambda(subject as FlowSource, continuation, 0)
            1 -> PointerInputSuspendLambda(subject as TargetRunner, continuation, 1)
            2 -> PointerInputSuspendLambda(subject as AwaitTarget, continuation, 2)
            3 -> PointerInputSuspendLambda(subject as SuspendAction, continuation, 3)
            // Kinds 4 and 5 pass state through as the index, so the copy snaps to the same item.
            4 -> PointerInputSuspendLambda(subject as ListScrollState, state, continuation, 4)
            5 -> PointerInputSuspendLambda(subject as GridScrollState, state, continuation, 5)
            6 -> PointerInputSuspendLambda(subject as FrameLoopNode, continuation, 6)
            7 -> {
                val lambda = PointerInputSuspendLambda(2, continuation)
                lambda.subject = value
                lambda
            }
            8 -> PointerInputSuspendLambda(subject as SignalSource, continuation, 8)
            9 -> PointerInputSuspendLambda(subject as PointerInputNode, continuation, 9)
            10 -> PointerInputSuspendLambda(subject as ScopeOwner, continuation, 10)
            else -> PointerInputSuspendLambda(subject as ValueFlowSource, continuation, 11)
        } as Continuation<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Read once; kinds 6 and 7 look up the frame clock from this context.
        val lambdaContext = context
        var returnValue: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Three fresh ValueRefs are made per run and shared only with the collector;
                    // on resume under label 1, the body just checks result and returns Unit.
                    val firstRef = ValueRef()
                    val secondRef = ValueRef()
                    val thirdRef = ValueRef()
                    val source = subject as FlowSource
                    val flow = source.holder.flow
                    val collector = RefCollector(firstRef, secondRef, thirdRef, source, 2)
                    state = 1
                    // Collecting never completes normally.
                    SharedStateFlow.collect(flow, collector, this)
                    returnValue = suspended
                }
                return returnValue
            }
            1 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val runner = subject as TargetRunner
                    state = 1
                    val outcome = runner.runWith(RunOptions.DEFAULT, this)
                    // Only a suspension is passed on; any other result of runWith is replaced by
                    // Unit, so an outcome of 5 makes the body return Unit.
                    if ((if (outcome !== suspended) returnValue else outcome) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            2 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val target = subject as AwaitTarget
                    state = 1
                    // Waits on the target with a null second argument; as in the other single-call
                    // kinds, label 1 means that wait has finished.
                    if (AwaitHelpers.await(target, null, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            3 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val action = subject as SuspendAction
                    state = 1
                    // The action's own result is dropped; the body returns Unit unless the call
                    // suspends.
                    if (action.perform(this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            4 -> {
                // There is no suspension point here: the snap runs directly and the body returns
                // Unit.
                ResultKt.throwOnFailure(result)
                // Here state holds the captured index.
                (subject as ListScrollState).snapToItem(state)
                return returnValue
            }
            5 -> {
                ResultKt.throwOnFailure(result)
                (subject as GridScrollState).snapToIndex(state)
                return returnValue
            }
            6 -> {
                // Endless loop: runs the frame task on each frame and waits for the next signal.
                val node = subject as FrameLoopNode
                // Labels: 0 is the first run, 1 is a resume after signals.await, and 2 is a resume
                // after a frame, whose task is updated here before the loop goes on.
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else if (label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        ResultKt.throwOnFailure(result)
                        val task = node.frameTask
                        if (task != null) {
                            (task as FrameTaskImpl).update()
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                }
                // Label 1 means the signal wait has just finished, so the first frame is taken at
                // once; labels 0 and 2 first wait for a signal when signals exists.
                if (label != 1) {
                    val signals = node.signals
                    if (signals != null) {
                        state = 1
                        if (signals.await(this) === suspended) {
                            return suspended
                        }
                    }
                }
                while (true) {
                    if (node.frameTask != null) {
                        val callback = FrameCallbacks.ON_FRAME
                        // Label 2 is set before withFrame so the resume branch updates the task
                        // for the delivered frame; when withFrame returns without suspending, the
                        // update is done inline below.
                        state = 2
                        if (ContextFunctions.frameClock(lambdaContext).withFrame(FrameCallbackWrapper(callback, 2), this) === suspended) {
                            break
                        }
                        val task = node.frameTask
                        if (task != null) {
                            (task as FrameTaskImpl).update()
                        }
                    }
                    val signals = node.signals
                    if (signals != null) {
                        state = 1
                        if (signals.await(this) === suspended) {
                            break
                        }
                    }
                }
                // The loop is left only by a break after a suspension, so this body never
                // completes with Unit.
                return suspended
            }
            7 -> {
                val label = state
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = subject as CoroutineScope
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = subject as CoroutineScope
                }
                // Each pass waits for one frame with ON_IDLE_FRAME. If withFrame returns without
                // suspending, the loop checks the scope again, and the body returns Unit once the
                // scope is no longer active.
                while (ScopeFunctions.isActive(scope.coroutineContext)) {
                    val callback = FrameCallbacks.ON_IDLE_FRAME
                    // The scope is kept in subject before each suspension because the resume
                    // branch reads it back from there.
                    subject = scope
                    state = 1
                    if (ContextFunctions.frameClock(lambdaContext).withFrame(callback, this) === suspended) {
                        returnValue = suspended
                        break
                    }
                }
                return returnValue
            }
            8 -> {
                var outcome = result
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(outcome)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(outcome)
                    val signals = (subject as SignalSource).signals as SignalQueue
                    state = 1
                    // Unlike the single-call kinds, the result of coroutineScope is returned as it
                    // is, and on resume under label 1 the resumed value is returned.
                    outcome = ScopeFunctions.coroutineScope(SuspendBlockLambda(signals, null, 19), this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            9 -> {
                val node = subject as PointerInputNode
                val label = state
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    } else {
                        ResultKt.throwOnFailure(result)
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val handler: PointerInputEventHandler = node.handler
                    // Label 2 is set before the handler runs with node as its receiver. Resume
                    // accepts label 1 or 2, and any other label is rejected.
                    state = 2
                    if (handler.invoke(node, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            10 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val owner = subject as ScopeOwner
                    state = 1
                    // Same shape as kind 1: only a suspension is passed on, and any other result
                    // of coroutineScope becomes Unit.
                    val outcome = ScopeFunctions.coroutineScope(ScopeOwnerLambda(owner, null, 0), this)
                    if ((if (outcome !== suspended) returnValue else outcome) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            else -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val ref = ValueRef()
                    val source = subject as ValueFlowSource
                    val flow = source.holder.flow
                    // Like kind 0, but with one ValueRef shared through a MergedCallback; on
                    // resume the body returns Unit.
                    val callback = MergedCallback(6, ref, source)
                    state = 1
                    // Collecting never completes normally.
                    SharedStateFlow.collect(flow, callback, this)
                    returnValue = suspended
                }
                return returnValue
            }
        }
    }
}
