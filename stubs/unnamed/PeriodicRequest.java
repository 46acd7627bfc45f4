// Stands in for androidx.work.PeriodicWorkRequest.
package unnamed;

/**
 * Unlike WorkManager's PeriodicWorkRequest, it keeps no id or tags, only the spec.
 */
public final class PeriodicRequest {
    public final WorkSpecification spec;

    public PeriodicRequest(WorkSpecification spec) {
        this.spec = spec;
    }
}
