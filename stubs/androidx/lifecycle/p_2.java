// Stand-in for AndroidX's lifecycle coroutine scope: holds its lifecycle.
package androidx.lifecycle;

public final class p_2 {
    public final Lifecycle a;

    public p_2(Lifecycle lifecycle) {
        a = lifecycle;
    }
}
