// Stand-in for the block that shares a flow: hands on its source flow b.
package p9;

import kotlinx.coroutines.flow.SharingStarted;

public final class v_2 implements d_2 {
    public final SharingStarted a;
    public final d_2 b;
    public final y c;
    public final r9.r_2 d;
    public final Object e;

    public v_2(SharingStarted started, d_2 source, y shared, r9.r_2 operator, Object continuation) {
        a = started;
        b = source;
        c = shared;
        d = operator;
        e = continuation;
    }

    @Override
    public Object a() {
        return b.a();
    }
}
