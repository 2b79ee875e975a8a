// Stand-in for Glide's drawable transition options.
package w1;

public final class d_2 extends com.bumptech.glide.j_2 {
}
