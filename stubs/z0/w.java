// Stand-in for the paging library's flow operators: each hands on its flow.
package z0;

import kotlinx.coroutines.flow.Flow;

public final class w {
    public static Flow a(Flow flow, i_2 operator) {
        return flow;
    }

    public static Flow b(Flow flow, h_2 operator) {
        return flow;
    }
}
