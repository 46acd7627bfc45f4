// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer.
package unnamed;

public final class Completer {
    public volatile Object value;
    public volatile Throwable exception;

    public void set(Object result) {
        value = result;
    }

    public void setException(Throwable failure) {
        exception = failure;
    }
}
