// Stand-in for AndroidX LifecycleRegistry: holds an owner's state and tells its observers each event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private final List<LifecycleObserver> added = new ArrayList<>();
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Moves to the event's state and tells every observer. */
    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** A new observer is first taken up through the events that led to the current state. */
    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver eventObserver = Lifecycling.lifecycleEventObserver(observer);
        added.add(observer);
        observers.add(eventObserver);
        for (State at = State.INITIALIZED; at.compareTo(state) < 0 && state != State.DESTROYED; ) {
            Event event = Event.upFrom(at);
            eventObserver.onStateChanged(owner, event);
            at = event.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        int index = added.indexOf(observer);
        if (index >= 0) {
            added.remove(index);
            observers.remove(index);
        }
    }
}
