// Stand-in for small coroutine helpers: a lifecycle's scope, and equality.
package m9;

import androidx.lifecycle.Lifecycle;

public final class b0_2 {
    public static androidx.lifecycle.p_2 s(Lifecycle lifecycle) {
        return new androidx.lifecycle.p_2(lifecycle);
    }

    public static boolean f(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
