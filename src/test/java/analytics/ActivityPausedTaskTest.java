/*
 * Covers both branches of ActivityPausedTask on the main looper under Robolectric. Kind 0 hands
 * the pause time to a SessionRecorder and queues a user-properties request to the service. Kind 1
 * hands it to an ActivityTracker, which cancels its timer and posts delayed pause work. Each test
 * builds its own AnalyticsRuntime for app id "app".
 */
package analytics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityPausedTaskTest {
    final AnalyticsRuntime runtime = new AnalyticsRuntime(Looper.getMainLooper(), "app");

    @Test
    public void kindZeroUpdatesTheSessionAndAsksTheService() {
        RequestInfo[] asked = new RequestInfo[1];
        runtime.serviceClient().service = new RemoteService() {
            public List<?> getUserProperties(String o, String n, boolean all, RequestInfo info) {
                asked[0] = info;
                return List.of();
            }
            public List<?> getUserPropertiesForApp(String a, String o, String n, boolean all) { return null; }
        };
        SessionRecorder recorder = new SessionRecorder(runtime);
        // The task stores the time at once, but the service call only runs once the main looper is
        // idled, so asked[0] is read after idle().
        new ActivityPausedTask(recorder, 1234L, 0).run();
        assertEquals(1234L, recorder.lastActivity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("app", asked[0].appId);
    }

    @Test
    public void otherKindPostsThePauseWork2000msLaterAndCancelsTheTimer() {
        runtime.config.enabled = true;
        ActivityTracker tracker = new ActivityTracker(runtime);
        new ActivityPausedTask(tracker, 555L, 1).run();
        DelayedPauseTask pending = (DelayedPauseTask) tracker.pauseState.pendingTask;
        assertEquals(555L, pending.pausedTime);
        // Scheduling on a cancelled java.util.Timer throws IllegalStateException, so this proves
        // the tracker's timer was cancelled.
        assertThrows(IllegalStateException.class, () -> tracker.sessionHelper.timer.schedule(new TimerTask() {
            public void run() {}
        }, 1L));

        // At 1999 ms the same pending task is still queued. The last 1 ms reaches the 2000 ms
        // delay, and the task then clears pendingTask and records 555 as the pause time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertSame(pending, tracker.pauseState.pendingTask);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNull(tracker.pauseState.pendingTask);
        assertEquals(555L, tracker.lastPausedTime);
    }
}
