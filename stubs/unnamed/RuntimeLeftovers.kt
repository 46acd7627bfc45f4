// Stands in for the changelist Operation and its execute arguments, PrecomposedSlotHandle block (i4), Default's base (j92), AndroidFlingSpline.FlingResult.
package unnamed

import androidx.compose.runtime.Applier

/** changelist.Operation (ints, objects, default mask). */
abstract class ChangeOperation(intCount: Int, objectCount: Int, flags: Int) {
    val ints = if (flags and 1 != 0) 0 else intCount
    val objects = if (flags and 2 != 0) 0 else objectCount

    abstract fun execute(arguments: OperationArguments, applier: NodeApplier, slots: SlotTableWriter, rememberTracker: RememberTracker)
}

interface OperationArguments

interface NodeApplier : Applier<Any?>

interface SlotTableWriter {
    fun endGroup(): Int
}

interface RememberTracker

interface i4

open class j92

class FlingResult(val distanceCoefficient: Float, val velocityCoefficient: Float)
