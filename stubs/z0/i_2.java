// Stand-in for a paging library flow operator.
package z0;

public final class i_2 {
    public final Object a;

    public i_2(Object continuation) {
        a = continuation;
    }
}
