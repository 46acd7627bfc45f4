// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer; WorkChain reads no future, so nothing is kept.
package unnamed;

public final class Completer {
    /**
     * Does nothing, unlike the real Completer, which completes its future.
     */
    public void set(Object result) {
    }

    public void setException(Throwable failure) {
    }
}
