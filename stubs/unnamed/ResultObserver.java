// Stands in for androidx.lifecycle.MutableLiveData<Operation.State> (accept is its postValue); WorkChain observes no state, so none is kept.
package unnamed;

public final class ResultObserver {
    public void accept(OperationState state) {
    }
}
