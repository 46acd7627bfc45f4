// Stands in for androidx.work.Tracer (the default tracer; TraceSectionRunnable asks android.os.Trace itself).
package unnamed;

public final class TraceGate {
}
