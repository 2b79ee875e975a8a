// Stand-in for the paging data flow: hands on its upstream.
package p9;

public final class b0_2<T> implements d_2 {
    public final d_2 a;

    public b0_2(d_2 upstream) {
        a = upstream;
    }

    @Override
    public Object a() {
        return a.a();
    }
}
