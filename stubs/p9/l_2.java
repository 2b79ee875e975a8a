// Stand-in for a transforming flow: hands on its upstream.
package p9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class l_2 implements Flow {
    public final Flow a;
    public final z0.k_2 b;

    public l_2(Flow upstream, z0.k_2 transform) {
        a = upstream;
        b = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // The transform b is never applied here, so values pass through unchanged.
        return a.collect(collector, continuation);
    }
}
