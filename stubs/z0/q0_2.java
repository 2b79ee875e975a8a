// Stand-in for the paging library's page fetcher behind its pager: its flow f gives a new paging source from the factory function.
package z0;

import androidx.paging.PagingConfig;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class q0_2<T> {
    public final Function1 a;
    public final Object b;
    public final PagingConfig c;
    public final Flow f;

    public q0_2(Function1 factory, Object initialKey, PagingConfig config) {
        a = factory;
        b = initialKey;
        c = config;
        f = (collector, continuation) -> collector.emit(a.invoke(null), continuation);
    }
}
