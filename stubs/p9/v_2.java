// Stand-in for the block that shares a flow: hands on its source flow b.
package p9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.internal.Symbol;

public final class v_2 implements Flow {
    public final SharingStarted a;
    public final Flow b;
    public final MutableSharedFlow c;
    public final Symbol d;
    public final Object e;

    public v_2(SharingStarted started, Flow source, MutableSharedFlow shared, Symbol initialValue, Object continuation) {
        a = started;
        b = source;
        c = shared;
        d = initialValue;
        e = continuation;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Collects source b directly; a, c and d go unused, so nothing is shared or replayed.
        return b.collect(collector, continuation);
    }
}
