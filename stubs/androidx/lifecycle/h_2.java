// Stand-in for AndroidX's LiveData-to-flow bridge: hands on the LiveData's value.
package androidx.lifecycle;

public final class h_2 implements p9.d_2 {
    public final LiveData<?> a;
    public final Object b;

    public h_2(LiveData<?> data, Object continuation) {
        a = data;
        b = continuation;
    }

    @Override
    public Object a() {
        return a.getValue();
    }
}
