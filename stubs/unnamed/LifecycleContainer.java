// Stands in for androidx.activity.result.ActivityResultRegistry.LifecycleContainer.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's LifecycleContainer, it has no addObserver method.
 */
public final class LifecycleContainer {
    public final LifecycleTracker lifecycle;
    public final List<LifecycleTracker.Observer> observers = new ArrayList<>();

    public LifecycleContainer(LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void clearObservers() {
        for (LifecycleTracker.Observer observer : observers) {
            lifecycle.removeObserver(observer);
        }
        observers.clear();
    }
}
