// Stands in for the changelist Operation and its execute arguments, PrecomposedSlotHandle block (i4), Default's base (j92), AndroidFlingSpline.FlingResult.
package unnamed

import androidx.compose.runtime.Applier

/** changelist.Operation; its int and object counts are not read by the stand-in. */
abstract class ChangeOperation(intCount: Int, objectCount: Int, flags: Int) {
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
