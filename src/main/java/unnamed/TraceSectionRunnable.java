/*
 * Runs an action inside an optional trace section and reports its outcome to both a ResultObserver
 * and a Completer. On success, OPERATION_SUCCESS goes to both. Any Throwable from the action is
 * caught, wrapped in OperationFailure for the observer and set as the completer's exception, and
 * is not rethrown.
 */
package unnamed;

import android.os.Trace;
import kotlin.jvm.functions.Function0;

public final class TraceSectionRunnable implements Runnable {
    public final TraceGate tracer;
    public final Function0 action;
    public final ResultObserver stateObserver;
    public final Completer completer;
    public final String traceName;

    public TraceSectionRunnable(TraceGate tracer, String traceName, Function0 action, ResultObserver stateObserver, Completer completer) {
        this.tracer = tracer;
        this.traceName = traceName;
        this.action = action;
        this.stateObserver = stateObserver;
        this.completer = completer;
    }

    @Override
    public final void run() {
        String traceName = this.traceName;
        Function0 action = this.action;
        ResultObserver stateObserver = this.stateObserver;
        Completer completer = this.completer;
        this.tracer.getClass();
        // Read once so the begin and end calls make the same choice even if tracing is switched
        // during the action.
        boolean tracingEnabled = PlatformHelpers.isTracingEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(PlatformHelpers.traceSectionName(traceName));
            }
            try {
                action.invoke();
                OperationState success = SharedConstants.OPERATION_SUCCESS;
                stateObserver.accept(success);
                completer.set(success);
            } catch (Throwable th) {
                stateObserver.accept(new OperationFailure(th));
                completer.setException(th);
            }
        } finally {
            if (tracingEnabled) {
                Trace.endSection();
            }
        }
    }
}
