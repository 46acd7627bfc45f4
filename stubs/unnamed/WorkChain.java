// Stands in for androidx.work.impl.WorkContinuationImpl (unique work; policies as R8-unboxed ordinals + 1).
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class WorkChain {
    public static final int POLICY_KEEP = 2;
    private static final String[] POLICY_NAMES = {null, "REPLACE", "KEEP", "APPEND", "APPEND_OR_REPLACE"};

    private final WorkScheduler scheduler;
    private final String name;
    private final int existingWorkPolicy;
    private final List work;

    public WorkChain(WorkScheduler scheduler, String name, int existingWorkPolicy, List work, int unused) {
        this.scheduler = scheduler;
        this.name = name;
        this.existingWorkPolicy = existingWorkPolicy;
        this.work = work;
    }

    /** Runs the enqueue operation at once, on the calling thread. */
    public void enqueue() {
        // WorkManager runs this on its task executor and returns an Operation, instead of running
        // it inline.
        new TraceSectionRunnable(new TraceGate(), "EnqueueRunnable_" + POLICY_NAMES[existingWorkPolicy], () -> {
            scheduler.enqueueUnique(name, existingWorkPolicy, work);
            return Unit.INSTANCE;
        }, new ResultObserver(), new Completer()).run();
    }
}
