// Stand-in for Glide's downsample strategies.
package u1;

public abstract class k_2 {
    public static final b_2 c = new b_2();

    public static final class b_2 extends k_2 {
    }
}
