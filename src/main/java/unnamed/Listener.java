/*
 * A callback interface in which only onComplete must be implemented; the other methods default to
 * doing nothing or returning zero.
 */
package unnamed;

public interface Listener {
    default int getCount() {
        return 0;
    }

    default void onChange(i4 item) {
    }

    default void onProgress(int i, long j) {
    }

    void onComplete();
}
