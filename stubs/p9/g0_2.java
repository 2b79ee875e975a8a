// Stand-in for a flow with its sharing settings: the flow, buffer, overflow policy and context.
package p9;

public final class g0_2<T> {
    public final d_2 a;
    public final int b;
    public final o9.d_2 c;
    public final y8.f_2 d;

    public g0_2(d_2 flow, int buffer, o9.d_2 overflow, y8.f_2 context) {
        a = flow;
        b = buffer;
        c = overflow;
        d = context;
    }
}
