// Stand-in for the paging library's lifecycle-bound flow: hands on its upstream.
package z0;

public final class g_2 implements p9.d_2 {
    public final p9.d_2 a;

    public g_2(p9.d_2 upstream) {
        a = upstream;
    }

    @Override
    public Object a() {
        return a.a();
    }
}
