// Stands in for androidx.work.PeriodicWorkRequest.
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class PeriodicRequest {
    public final UUID id;
    public final WorkSpecification spec;
    public final Set<String> tags;

    public PeriodicRequest(UUID id, WorkSpecification spec, Set<String> tags) {
        this.id = id;
        this.spec = spec;
        this.tags = tags;
    }
}
