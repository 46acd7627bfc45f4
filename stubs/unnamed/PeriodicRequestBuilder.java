// Stands in for androidx.work.PeriodicWorkRequest.Builder (kind 1 of R8's merged request builders).
package unnamed;

public final class PeriodicRequestBuilder extends RequestBuilder {
    public PeriodicRequestBuilder(Class<?> workerClass, int kind) {
        // The spec gets no repeat interval here, unlike PeriodicWorkRequest.Builder.
        super(workerClass);
    }

    @Override
    public PeriodicRequest build() {
        return new PeriodicRequest(spec);
    }
}
