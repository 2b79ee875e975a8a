// Stand-in for the paging library's lifecycle-bound flow: hands on its upstream.
package z0;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class g_2 implements Flow {
    public final Flow a;

    public g_2(Flow upstream) {
        a = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return a.collect(collector, continuation);
    }
}
