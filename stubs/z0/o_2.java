// Stand-in for the paging library's load states: a = refresh, c = append.
package z0;

public final class o_2 {
    public final d0_2 a;
    public final d0_2 c;

    public o_2(d0_2 refresh, d0_2 append) {
        a = refresh;
        c = append;
    }
}
