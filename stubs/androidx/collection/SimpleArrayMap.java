// Stand-in for AndroidX's SimpleArrayMap (obfuscated name): a key-value map.
package p;

import java.util.HashMap;

public class g_2<K, V> extends HashMap<K, V> {
}
