// Stand-in for the paging library's source-factory function: makes a paging source from the factory.
package z0;

public final class j1_2 implements e9.l_2 {
    public final e9.a_2 a;
    public final Object b;

    public j1_2(e9.a_2 factory, Object continuation) {
        a = factory;
        b = continuation;
    }

    @Override
    public Object m(Object o) {
        return a.b();
    }
}
