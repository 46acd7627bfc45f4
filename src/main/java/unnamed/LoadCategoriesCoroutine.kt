/*
 * Loads location data from NewsApi into Compose state as one of two suspend lambdas chosen by
 * kind. Kind 0 fetches the locations, stores them in source and then derives a flag for target;
 * any other kind reads a district from source and stores its fetched upazilas in target. invoke
 * builds a fresh copy through create and runs invokeSuspend with Unit. If the fetch suspends, the
 * resumed call takes the step-1 branch, using state for the holder to write and label for the
 * progress.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Kind 0 loads the locations into [source] and flags in [target] whether none came back;
 * any other kind loads the upazilas of the district held in [source] into [target].
 */
class LoadCategoriesCoroutine(
    @JvmField val kind: Int,
    completion: CoroutineContinuation?,
    @JvmField val source: MutableState<Any?>,
    @JvmField val target: MutableState<Any?>
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set just before the fetch, so the resumed branch can recover which MutableState receives the
     * result.
     */
    @JvmField
    var state: MutableState<Any?>? = null

    /**
     * 0 before the fetch is issued and 1 after it; resuming with any other value is rejected.
     */
    @JvmField
    var label = 0

    /**
     * Both kinds take the same path, so the returned value is either the suspend marker or Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> (create(completion as CoroutineContinuation?, value) as LoadCategoriesCoroutine).invokeSuspend(unit)
            else -> (create(completion as CoroutineContinuation?, value) as LoadCategoriesCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Only kind and the two states are carried over; value is ignored, and every nonzero kind
     * becomes 1.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (kind) {
            0 -> LoadCategoriesCoroutine(0, completion, source, target)
            else -> LoadCategoriesCoroutine(1, completion, source, target)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val unit = Unit
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val step = label
                val categories: MutableState<Any?>
                // A nonzero label means this call resumes after the fetch, with outcome holding
                // the fetched value or a failure.
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    categories = state as MutableState<Any?>
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    state = source
                    label = 1
                    // Yields the locations directly when the fetch completes without suspending;
                    // otherwise they arrive later through resumption.
                    outcome = NewsApi::fetchLocations.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    categories = source
                }
                categories.setValue(outcome)
                // Read after the write above, so target is true exactly when the stored locations
                // are null.
                target.setValue(source.getValue() == null)
                return unit
            }

            else -> {
                val step = label
                var holder = target
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = state as MutableState<Any?>
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // The value in source is the district name passed to the fetch.
                    val country = source.getValue() as String?
                    if (country == null) {
                        // With no district stored, the items are reset to empty without a fetch.
                        holder.setValue(EmptyItems.INSTANCE)
                        return unit
                    }
                    state = holder
                    label = 1
                    outcome = NewsApi::fetchDistricts.startCoroutineUninterceptedOrReturn(country, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A null fetch result is replaced with EmptyItems, so this path never writes null
                // into holder.
                var available: Any? = outcome
                if (available == null) {
                    available = EmptyItems.INSTANCE
                }
                holder.setValue(available)
                return unit
            }
        }
    }
}
