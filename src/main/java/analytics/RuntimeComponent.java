package analytics;

import android.os.Looper;

/** A part of the analytics runtime; its work runs on the runtime's worker thread. */
public abstract class RuntimeComponent {
    public final AnalyticsRuntime runtime;

    protected RuntimeComponent(AnalyticsRuntime runtime) {
        this.runtime = runtime;
    }

    /** Throws unless called on the runtime's worker thread. */
    public void checkThread() {
        if (Looper.myLooper() != runtime.worker.getLooper()) {
            throw new IllegalStateException("Not on the analytics worker thread");
        }
    }
}
