// Stand-in for AndroidX AppCompatActivity: an Activity with a lifecycle (field q) and a fragment manager (q()).
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.w;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v_2;

public class AppCompatActivity extends Activity implements LifecycleOwner {
    public v_2 q;
    private final w fragments;

    public AppCompatActivity() {
        q = new v_2(this);
        fragments = new w(this);
    }

    public w q() {
        return fragments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return q;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        q.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        q.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        q.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        q.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        q.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }
}
