// Stand-in for AndroidX's ArrayMap: the map that callers create.
package androidx.collection;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
}
