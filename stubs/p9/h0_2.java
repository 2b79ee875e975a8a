// Stand-in for the sharing start policies: b eager, c lazy.
package p9;

public final class h0_2 {
    public static final class a_2 {
        public static final j0_2 b = new j0_2();
        public static final j0_2 c = new j0_2();
    }
}
