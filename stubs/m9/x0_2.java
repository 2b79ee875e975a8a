// Stand-in for a coroutine job: holds the flow it shares.
package m9;

import kotlinx.coroutines.flow.Flow;

public final class x0_2 {
    public final Flow a;

    public x0_2(Flow block) {
        a = block;
    }
}
