// Stand-in for a flow with its sharing settings: the flow, buffer, overflow policy and context.
package p9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class g0_2<T> {
    public final Flow a;
    public final int b;
    public final BufferOverflow c;
    public final CoroutineContext d;

    public g0_2(Flow flow, int buffer, BufferOverflow overflow, CoroutineContext context) {
        a = flow;
        b = buffer;
        c = overflow;
        d = context;
    }
}
