// Stands in for the lifecycle observer that androidx.activity.result.ActivityResultRegistry.register adds.
package unnamed;

import android.content.Intent;

public final class RegistrationObserver implements LifecycleTracker.Observer {
    final ResultRegistry registry;
    final String key;
    final ResultContract callback;
    final SharedLambdas contract;

    public RegistrationObserver(ResultRegistry registry, String key, ResultContract callback, SharedLambdas contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(Object owner, LifecycleTracker.Event event) {
        if (event == LifecycleTracker.Event.ON_START) {
            // Results that came while stopped are delivered now.
            registry.keyToCallback.put(key, this);
            if (registry.parsedPendingResults.containsKey(key)) {
                callback.onActivityResult(registry.parsedPendingResults.remove(key));
            }
            // Raw pending results here are an Object[] of result code and Intent, where the
            // library keeps ActivityResult entries in a Bundle.
            Object[] pending = registry.pendingResults.remove(key);
            if (pending != null) {
                callback.onActivityResult(contract.parseResult((Integer) pending[0], (Intent) pending[1]));
            }
        } else if (event == LifecycleTracker.Event.ON_STOP) {
            registry.keyToCallback.remove(key);
        } else if (event == LifecycleTracker.Event.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
