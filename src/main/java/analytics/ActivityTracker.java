package analytics;

import android.os.Handler;

import java.util.Timer;

/** Tracks the app's activities; the work of a pause runs later on its handler. */
public final class ActivityTracker extends RuntimeComponent {
    public final PauseState pauseState = new PauseState(this);
    public final SessionHelper sessionHelper = new SessionHelper();
    public Handler handler;
    public long lastPausedTime;

    public ActivityTracker(AnalyticsRuntime runtime) {
        super(runtime);
    }

    /** Makes the handler on the worker thread's looper the first time. */
    public void checkReady() {
        if (handler == null) {
            handler = new Handler(runtime.worker.getLooper());
        }
    }

    public static final class SessionHelper {
        public final Timer timer = new Timer("analytics-session", true);
    }
}
