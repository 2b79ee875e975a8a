// Stand-in for the paging library's cache operator: holds its scope.
package z0;

import androidx.lifecycle.LifecycleCoroutineScope;

public final class h_2 {
    public final Object a;
    public final LifecycleCoroutineScope b;

    public h_2(Object continuation, LifecycleCoroutineScope scope) {
        a = continuation;
        b = scope;
    }
}
