// Stand-in for the paging library's shared-flow helpers: a shared flow's settings and the default operator.
package d7;

import kotlinx.coroutines.channels.BufferOverflow;

public final class e_2 {
    public static final r9.r_2 o = new r9.r_2();

    public static p9.y f(int replay, int extraBuffer, BufferOverflow overflow) {
        return new p9.y(replay, extraBuffer, overflow);
    }
}
