// Stands in for androidx.work.WorkRequest.Builder.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;

public abstract class RequestBuilder {
    public final UUID id = UUID.randomUUID();
    public final WorkSpecification spec;
    public final Set<String> tags;

    protected RequestBuilder(Class<?> workerClass) {
        this.spec = new WorkSpecification(id.toString(), workerClass.getName());
        this.tags = Collections.singleton(workerClass.getName());
    }

    public abstract Object build();
}
