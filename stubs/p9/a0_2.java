// Stand-in for a shared flow read back: hands on what its job shares.
package p9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class a0_2<T> implements Flow {
    public final MutableSharedFlow a;
    public final m9.x0_2 b;

    public a0_2(MutableSharedFlow shared, m9.x0_2 job) {
        a = shared;
        b = job;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return b.a.collect(collector, continuation);
    }
}
