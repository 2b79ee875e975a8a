package analytics;

import maps.KeyValueMap;

/** Keeps how often each ad became visible, when each was first seen, and since when ads are visible. */
public final class AdTracker extends RuntimeComponent {
    public final KeyValueMap<String, Integer> visibleCounts = new KeyValueMap<>();
    public final KeyValueMap<String, Long> firstVisibleTimes = new KeyValueMap<>();
    public long visibleSince;

    public AdTracker(AnalyticsRuntime runtime) {
        super(runtime);
    }
}
