// Stand-in for the paging library's source-factory function: makes a paging source from the factory.
package z0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class i1_2 implements Function1 {
    public final Function0 a;

    public i1_2(Function0 factory) {
        a = factory;
    }

    @Override
    public Object invoke(Object o) {
        return a.invoke();
    }
}
