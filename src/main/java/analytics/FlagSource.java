package analytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Flag values by name, as the app's configuration sets them; a flag not set reads its default. */
public final class FlagSource {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public void put(String name, Object value) {
        values.put(name, value);
    }

    public Object get(String name, Object fallback) {
        return values.getOrDefault(name, fallback);
    }
}
