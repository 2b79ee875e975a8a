// Stand-in for a paging library flow transform.
package z0;

public final class k_2 {
    public final Object a;
    public final Object b;

    public k_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
