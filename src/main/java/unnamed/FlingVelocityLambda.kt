/*
 * Runs one fling with the given velocities: both components are packed into a long and passed,
 * with the owner's scrollLogic, to androidx.compose.foundation.gestures.a.a, and the coroutine
 * suspends until that call finishes.
 */
package unnamed

class FlingVelocityLambda(
    @JvmField val owner: ScrollOwner,
    @JvmField val velocityX: Float,
    @JvmField val velocityY: Float,
    completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var state = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<*>, value as CoroutineScope) as FlingVelocityLambda).invokeSuspend(Unit)
    }

    /**
     * The copy keeps owner and both velocities, ignores value and starts from state 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        return FlingVelocityLambda(owner, velocityX, velocityY, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = state
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val thisRef = owner.scrollLogic
            // Both components packed into one long: x in the high 32 bits, y in the low 32 bits.
            val velocity = (velocityX.toRawBits().toLong() shl 32) or (velocityY.toRawBits().toLong() and 0xffffffffL)
            // The label is set to 1 before the call, so a resume after suspension takes the branch
            // that only checks result and returns Unit.
            state = 1
            val outcome = androidx.compose.foundation.gestures.a.a(thisRef, velocity, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
