// Stand-in for the paging library's pager: its flow f gives a new paging source from the factory function.
package z0;

import androidx.paging.PagingConfig;
import kotlin.jvm.functions.Function1;

public final class q0_2<T> {
    public final Function1 a;
    public final Object b;
    public final PagingConfig c;
    public final p9.d_2 f;

    public q0_2(Function1 factory, Object initialKey, PagingConfig config) {
        a = factory;
        b = initialKey;
        c = config;
        f = () -> a.invoke(null);
    }
}
