// Stand-in for the paging library's flow operators: each hands on its flow.
package z0;

public final class w {
    public static p9.d_2 a(p9.d_2 flow, i_2 operator) {
        return flow;
    }

    public static p9.d_2 b(p9.d_2 flow, h_2 operator) {
        return flow;
    }
}
