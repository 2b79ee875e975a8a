// Stand-in for AndroidX's LiveData-to-flow bridge: emits the LiveData's value.
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Emits the value once; AndroidX's bridge keeps emitting changes.
 */
public final class h_2 implements Flow {
    public final LiveData<?> a;
    public final Object b;

    public h_2(LiveData<?> data, Object continuation) {
        a = data;
        b = continuation;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return collector.emit(a.getValue(), continuation);
    }
}
