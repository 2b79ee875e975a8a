/*
 * Checks AdVisibilityCounter against an AdTracker: each run counts one sighting of an ad id, the
 * first time seen is kept, and at most 100 distinct ads are stored.
 */
package analytics;

import static org.junit.Assert.*;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdVisibilityCounterTest {
    final AdTracker tracker = new AdTracker(new AnalyticsRuntime(Looper.getMainLooper(), "app"));

    @Test
    public void countsEachAdAndKeepsItsFirstSeenTime() {
        // Runs for "ad" at 10 and then 20 give a count of 2, while the first-seen time and
        // visibleSince both stay at 10.
        new AdVisibilityCounter(tracker, "ad", 10L).run();
        new AdVisibilityCounter(tracker, "ad", 20L).run();
        assertEquals(Integer.valueOf(2), tracker.visibleCounts.getOrDefault("ad", null));
        assertEquals(Long.valueOf(10L), tracker.firstVisibleTimes.getOrDefault("ad", null));
        assertEquals(10L, tracker.visibleSince);
    }

    @Test
    public void the101stAdIsDroppedWithAWarning() {
        for (int i = 0; i < 101; i++) {
            // Ids ad0 to ad100 make 101 distinct ads, so ad100 finds the table full, is not
            // stored, and logs "Too many ads visible" under the channel tag.
            new AdVisibilityCounter(tracker, "ad" + i, i).run();
        }
        assertEquals(100, tracker.visibleCounts.entryCount);
        assertNull(tracker.firstVisibleTimes.getOrDefault("ad100", null));
        assertTrue(ShadowLog.getLogsForTag(AnalyticsRuntime.Channel.TAG).stream()
                .anyMatch(l -> l.msg.equals("Too many ads visible")));
    }
}
