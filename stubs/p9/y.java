// Stand-in for a shared flow's settings: replay, extra buffer, overflow policy.
package p9;

import kotlinx.coroutines.channels.BufferOverflow;

public final class y {
    public final int a;
    public final int b;
    public final BufferOverflow c;

    public y(int replay, int extraBuffer, BufferOverflow overflow) {
        a = replay;
        b = extraBuffer;
        c = overflow;
    }
}
