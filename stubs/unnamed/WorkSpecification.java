// Stands in for androidx.work.impl.model.WorkSpec.
package unnamed;

public final class WorkSpecification {
    public final String workerClassName;
    public long intervalDuration;
    public long flexDuration;
    public WorkConstraints constraints;
    /** When the work is due next, in SystemClock.uptimeMillis() time. */
    public long nextRunTime;

    public WorkSpecification(String workerClassName) {
        this.workerClassName = workerClassName;
    }
}
