package analytics;

/** An activity tracker's pause state: the pause task pending on its handler, if any. */
public final class PauseState {
    public Runnable pendingTask;
    public final ActivityTracker tracker;

    public PauseState(ActivityTracker tracker) {
        this.tracker = tracker;
    }
}
