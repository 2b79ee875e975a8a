// Stand-in for AndroidX LiveData: a value that observers get while their owner is at least started.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Observing the same observer twice here makes two bindings that each get the value, whereas
 * AndroidX ignores a repeat with the same owner and throws with another owner.
 */
public class LiveData<T> {
    private T value;
    private int version = -1;
    private final List<Binding> bindings = new ArrayList<>();

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            owner.getLifecycle().addObserver(new Binding(owner, observer));
        }
    }

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.value = value;
        version++;
        for (Binding binding : new ArrayList<>(bindings)) {
            binding.deliver();
        }
    }

    /** One observer with its owner: delivers each new value once, from STARTED on; dropped at DESTROYED. */
    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int seen = -1;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
            bindings.add(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                bindings.remove(this);
                owner.getLifecycle().removeObserver(this);
            } else {
                deliver();
            }
        }

        void deliver() {
            if (seen < version && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                seen = version;
                observer.onChanged(value);
            }
        }
    }
}
