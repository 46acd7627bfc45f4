// Stands in for androidx.work.WorkRequest.Builder.
package unnamed;

public abstract class RequestBuilder {
    public final WorkSpecification spec;

    protected RequestBuilder(Class<?> workerClass) {
        // No id or tag is made here, unlike WorkRequest.Builder, which adds a random id and the
        // class name as a tag.
        this.spec = new WorkSpecification(workerClass.getName());
    }

    public abstract Object build();
}
