// Stand-in for a shared flow read back: hands on what its job shares.
package p9;

public final class a0_2<T> implements d_2 {
    public final y a;
    public final m9.x0_2 b;

    public a0_2(y shared, m9.x0_2 job) {
        a = shared;
        b = job;
    }

    @Override
    public Object a() {
        return b.a.a();
    }
}
