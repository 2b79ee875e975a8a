package analytics;

import androidx.appcompat.widget.m_2;

/** The pause work, posted when an activity pauses: records the pause time on the tracker. */
public final class DelayedPauseTask implements Runnable {
    public final m_2 state;
    public final long postedAt;
    public final long pausedTime;

    public DelayedPauseTask(m_2 state, long postedAt, long pausedTime) {
        this.state = state;
        this.postedAt = postedAt;
        this.pausedTime = pausedTime;
    }

    @Override
    public void run() {
        ActivityTracker tracker = (ActivityTracker) state.p;
        tracker.checkThread();
        if (state.o == this) {
            state.o = null;
        }
        tracker.lastPausedTime = pausedTime;
    }
}
