// Stand-in for AndroidX FragmentViewLifecycleOwner: the lifecycle of a fragment's view.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class FragmentViewLifecycleOwner implements LifecycleOwner {
    final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
