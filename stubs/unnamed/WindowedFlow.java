// Stands in for the windowed(2, 2, partial) iterator block HomeScreenContent builds (provisional: the internals helper owns WindowedFlow).
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class WindowedFlow {
    final Iterator source;

    public WindowedFlow(Iterator source, Continuation completion) {
        this.source = source;
    }
}
