// Stands in for androidx.work.Operation.State.FAILURE.
package unnamed;

public final class OperationFailure extends OperationState {
    /**
     * The throwable is dropped here, unlike Operation.State.FAILURE, which returns it from
     * getThrowable.
     */
    public OperationFailure(Throwable throwable) {
    }
}
