// Stand-in for a shared flow's settings: replay, extra buffer, overflow policy.
package p9;

public final class y {
    public final int a;
    public final int b;
    public final o9.d_2 c;

    public y(int replay, int extraBuffer, o9.d_2 overflow) {
        a = replay;
        b = extraBuffer;
        c = overflow;
    }
}
