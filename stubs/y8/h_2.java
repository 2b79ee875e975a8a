// Stand-in for the empty coroutine context.
package y8;

public final class h_2 implements f_2 {
    public static final h_2 o = new h_2();

    private h_2() {
    }
}
