// Stand-in for a coroutines channel flow: a flow that carries its own buffer, overflow policy and context.
package q9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class f_2 {
    public CoroutineContext o;
    public int p;
    public BufferOverflow q;

    public abstract p9.d_2 g();
}
