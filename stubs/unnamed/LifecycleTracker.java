// Stands in for androidx.lifecycle.LifecycleRegistry, with Lifecycle.Event and LifecycleEventObserver.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleTracker {
    public enum Event {
        ON_CREATE(LifecycleStage.CREATED), ON_START(LifecycleStage.STARTED), ON_RESUME(LifecycleStage.RESUMED),
        ON_PAUSE(LifecycleStage.STARTED), ON_STOP(LifecycleStage.CREATED), ON_DESTROY(LifecycleStage.DESTROYED);

        public final LifecycleStage target;

        Event(LifecycleStage target) {
            this.target = target;
        }
    }

    public interface Observer {
        void onStateChanged(Object owner, Event event);
    }

    public LifecycleStage state = LifecycleStage.INITIALIZED;
    private final Object owner;
    private final List<Observer> observers = new ArrayList<>();

    public LifecycleTracker(Object owner) {
        this.owner = owner;
    }

    /** The event that leaves a stage one step up or down. */
    private static Event step(LifecycleStage from, boolean up) {
        switch (from) {
            case INITIALIZED:
                return Event.ON_CREATE;
            case CREATED:
                return up ? Event.ON_START : Event.ON_DESTROY;
            case STARTED:
                return up ? Event.ON_RESUME : Event.ON_STOP;
            default:
                return Event.ON_PAUSE;
        }
    }

    /** Adds the observer and brings it up to the current state, one event per step. */
    public void addObserver(Observer observer) {
        // An observer that is already present is added again and replayed here, while
        // LifecycleRegistry ignores a second add of the same observer.
        observers.add(observer);
        LifecycleStage at = state == LifecycleStage.DESTROYED ? state : LifecycleStage.INITIALIZED;
        while (at.compareTo(state) < 0) {
            Event event = step(at, true);
            at = event.target;
            observer.onStateChanged(owner, event);
        }
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** Steps to the given state, telling every observer each event on the way. */
    public void moveTo(LifecycleStage next) {
        // Here every observer gets each event before any gets the next, while LifecycleRegistry
        // brings one observer through all steps before moving to the next observer.
        while (state != next) {
            Event event = step(state, state.compareTo(next) < 0);
            state = event.target;
            for (Observer observer : new ArrayList<>(observers)) {
                observer.onStateChanged(owner, event);
            }
        }
    }
}
