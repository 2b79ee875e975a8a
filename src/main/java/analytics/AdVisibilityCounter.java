package analytics;

import maps.KeyValueMap;

import util.Checks;

/**
 * Counts how often each ad becomes visible and records when it was first seen.
 */
public final class AdVisibilityCounter implements Runnable {

    public final AdTracker store;

    public final String adId;

    public final long timestamp;

    /**
     * Builds a new {@link AdVisibilityCounter}.
     *
     * @param analyticsAds    the tracker that keeps the ad counts
     * @param adKey           the id of the visible ad
     * @param timestampMillis the time the ad became visible
     */
    public AdVisibilityCounter(AdTracker analyticsAds, String adKey, long timestampMillis) {
        this.store = analyticsAds;
        this.adId = adKey;
        this.timestamp = timestampMillis;
    }

    @Override
    public final void run() {
        AdTracker tracker = this.store;
        String id = this.adId;
        long time = this.timestamp;
        tracker.checkThread();
        Checks.checkNotEmpty(id);
        // visibleSince is reset only when no ad is counted, so it marks when the current visible
        // stretch began.
        if (tracker.visibleCounts.isEmpty()) {
            tracker.visibleSince = time;
        }

        Integer count = tracker.visibleCounts.getOrDefault(id, null);
        Number value;
        KeyValueMap target;
        // A known ad only gets its count raised, for example 2 to 3. Its first-seen time stays
        // unchanged.
        if (count != null) {
            value = count + 1;
            target = tracker.visibleCounts;
        } else {
            KeyValueMap counts = tracker.visibleCounts;
            // Once 100 distinct ads are counted, new ids are dropped with a warning and get no
            // count or time.
            if (counts.entryCount >= 100) {
                tracker.runtime.logger().warnings.log("Too many ads visible");
                return;
            }

            // A new ad starts at count 1, and its first-seen time is written below into
            // firstVisibleTimes.
            counts.put(id, 1);
            target = tracker.firstVisibleTimes;
            value = time;
        }

        target.put(id, value);
    }
}
