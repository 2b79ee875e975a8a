// Stand-in for AndroidX Fragment: a piece of a screen with its own view and lifecycles.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Runs onCreate with a null saved state and keeps a view lifecycle even when onCreateView returns
 * null, whereas AndroidX drops the view lifecycle owner when no view is made.
 */
public class Fragment implements LifecycleOwner {
    public FragmentViewLifecycleOwner mViewLifecycleOwner;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private Context context;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    View create(Context host, ViewGroup container, Lifecycle.State hostState) {
        context = host;
        onCreate(null);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mViewLifecycleOwner = new FragmentViewLifecycleOwner();
        View view = onCreateView(LayoutInflater.from(host), container, null);
        mViewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        for (Lifecycle.State at = Lifecycle.State.CREATED; at.compareTo(hostState) < 0; ) {
            Lifecycle.Event event = Lifecycle.Event.upFrom(at);
            dispatch(event);
            at = event.getTargetState();
        }
        return view;
    }

    /** The view follows the host up after the fragment, and goes down before it. */
    void dispatch(Lifecycle.Event event) {
        boolean up = event.getTargetState().compareTo(lifecycle.getCurrentState()) > 0;
        if (up) {
            lifecycle.handleLifecycleEvent(event);
        }
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.lifecycle.handleLifecycleEvent(event);
            if (event == Lifecycle.Event.ON_DESTROY) {
                mViewLifecycleOwner = null;
            }
        }
        if (!up) {
            lifecycle.handleLifecycleEvent(event);
        }
    }
}
