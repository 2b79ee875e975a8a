// Stand-in for the paging library's source-factory function: makes a paging source from the factory.
package z0;

public final class i1_2 implements e9.l_2 {
    public final e9.a_2 a;

    public i1_2(e9.a_2 factory) {
        a = factory;
    }

    @Override
    public Object m(Object o) {
        return a.b();
    }
}
