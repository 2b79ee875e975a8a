// Stand-in for AndroidX's ArrayMap (obfuscated name): the map that callers create.
package p;

public class a_2<K, V> extends g_2<K, V> {
}
