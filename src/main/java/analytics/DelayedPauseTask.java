package analytics;

/** The pause work, posted when an activity pauses: records the pause time on the tracker. */
public final class DelayedPauseTask implements Runnable {
    public final PauseState state;
    public final long postedAt;
    public final long pausedTime;

    public DelayedPauseTask(PauseState state, long postedAt, long pausedTime) {
        this.state = state;
        this.postedAt = postedAt;
        this.pausedTime = pausedTime;
    }

    @Override
    public void run() {
        ActivityTracker tracker = state.tracker;
        tracker.checkThread();
        if (state.pendingTask == this) {
            state.pendingTask = null;
        }
        tracker.lastPausedTime = pausedTime;
    }
}
