// Stand-in for the paging library's load state: a_2 error, b_2 loading, c_2 not loading (a = end reached).
package z0;

public abstract class d0_2 {
    public static final class a_2 extends d0_2 {
    }

    public static final class b_2 extends d0_2 {
    }

    public static final class c_2 extends d0_2 {
        public final boolean a;

        public c_2(boolean endReached) {
            a = endReached;
        }
    }
}
