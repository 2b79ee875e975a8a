// Stand-in for launching a coroutine in a scope: the job holds the block.
package a2;

import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class b_2 {
    public static m9.x0_2 p(LifecycleCoroutineScope scope, CoroutineContext context, int start, p9.v_2 block) {
        return new m9.x0_2(block);
    }
}
