// Stand-in for a combining flow: hands on its flow b.
package p9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class m_2 implements Flow {
    public final z0.j_2 a;
    public final Flow b;

    public m_2(z0.j_2 other, Flow upstream) {
        a = other;
        b = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return b.collect(collector, continuation);
    }
}
