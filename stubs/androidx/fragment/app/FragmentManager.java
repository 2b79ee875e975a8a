// Stand-in for AndroidX FragmentManager: creates its fragments' views in the host activity and moves them with its lifecycle.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final AppCompatActivity host;
    private final List<Fragment> fragments = new ArrayList<>();

    public FragmentManager(AppCompatActivity host) {
        this.host = host;
        host.mLifecycleRegistry.addObserver((LifecycleEventObserver) (source, event) -> {
            for (Fragment fragment : new ArrayList<>(fragments)) {
                fragment.dispatch(event);
            }
        });
    }

    /** Creates the fragment and its view inside container, and brings both to the host's state. */
    public View createView(Fragment fragment, ViewGroup container) {
        fragments.add(fragment);
        return fragment.create(host, container, host.mLifecycleRegistry.getCurrentState());
    }
}
