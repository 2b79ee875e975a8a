// Stand-in for the paging data flow: hands on its upstream.
package p9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class b0_2<T> implements Flow {
    public final Flow a;

    public b0_2(Flow upstream) {
        a = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return a.collect(collector, continuation);
    }
}
