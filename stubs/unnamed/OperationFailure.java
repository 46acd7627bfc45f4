// Stands in for androidx.work.Operation.State.FAILURE.
package unnamed;

public final class OperationFailure extends OperationState {
    public final Throwable throwable;

    public OperationFailure(Throwable throwable) {
        this.throwable = throwable;
    }
}
