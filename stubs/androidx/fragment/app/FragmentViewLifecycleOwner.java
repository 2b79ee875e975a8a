// Stand-in for AndroidX FragmentViewLifecycleOwner: the lifecycle of a fragment's view.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v_2;

public class FragmentViewLifecycleOwner implements LifecycleOwner {
    final v_2 lifecycle = new v_2(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
