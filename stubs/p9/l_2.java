// Stand-in for a transforming flow: hands on its upstream.
package p9;

public final class l_2 implements d_2 {
    public final d_2 a;
    public final z0.k_2 b;

    public l_2(d_2 upstream, z0.k_2 transform) {
        a = upstream;
        b = transform;
    }

    @Override
    public Object a() {
        return a.a();
    }
}
