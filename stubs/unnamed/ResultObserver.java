// Stands in for androidx.lifecycle.MutableLiveData<Operation.State> (accept is its postValue).
package unnamed;

public final class ResultObserver {
    public volatile OperationState value;

    public void accept(OperationState state) {
        value = state;
    }
}
