package analytics;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that either updates a {@link SessionRecorder} (kind 0) or handles a paused activity
 * in an {@link ActivityTracker} (any other kind) for the given time.
 */
public final class ActivityPausedTask implements Runnable {

    /**
     * 0 treats target as a SessionRecorder, and any other value treats it as an ActivityTracker. A
     * target of the wrong type throws ClassCastException.
     */
    public final int kind;
    public final RuntimeComponent target;

    public final long time;

    /**
     * Builds a new {@link ActivityPausedTask} of the given kind for the target and time.
     */
    public ActivityPausedTask(RuntimeComponent target, long time, int kind) {
        this.kind = kind;
        this.target = target;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SessionRecorder recorder = (SessionRecorder) this.target;
                long eventTime = this.time;
                // The session is updated at the event time, and then a service request is sent
                // with a new, empty reference.
                recorder.updateSession(eventTime, true);
                recorder.runtime.serviceClient().request(new AtomicReference());
                break;
            }

            default: {
                ActivityTracker tracker = (ActivityTracker) this.target;
                long pausedTime = this.time;
                tracker.checkThread();
                tracker.checkReady();
                tracker.runtime.logger().verbose.log("Activity paused, time", pausedTime);
                PauseState state = tracker.pauseState;
                // The clock is only checked for null. The current time comes from
                // System.currentTimeMillis.
                Objects.requireNonNull(state.tracker.runtime.clock);
                long now = System.currentTimeMillis();
                // The posted task runs 2000 ms later and carries both the posting time and the
                // pause time.
                DelayedPauseTask pauseTask = new DelayedPauseTask(state, now, pausedTime);
                state.pendingTask = pauseTask;
                state.tracker.handler.postDelayed(pauseTask, 2000L);
                // The session timer is cancelled only when the runtime config is enabled.
                if (tracker.runtime.config.isEnabled()) {
                    tracker.sessionHelper.timer.cancel();
                }
                break;
            }
        }

    }
}
