// Stands in for androidx.work.Operation.State.
package unnamed;

public abstract class OperationState {
}
