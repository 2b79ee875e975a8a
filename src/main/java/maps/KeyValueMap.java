package maps;

import java.util.HashMap;

/** A map that keeps its number of entries in {@link #entryCount}. */
public class KeyValueMap<K, V> {
    private final HashMap<K, V> entries = new HashMap<>();
    public int entryCount;

    public V put(K key, V value) {
        V old = entries.put(key, value);
        entryCount = entries.size();
        return old;
    }

    public V getOrDefault(Object key, V fallback) {
        return entries.getOrDefault(key, fallback);
    }

    public boolean isEmpty() {
        return entryCount == 0;
    }
}
