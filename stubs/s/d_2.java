// Stand-in for ConstraintLayout's solver widget (obfuscated name): its anchors, sizes and solved positions.
package s;

public class d_2 {
    /** Horizontal and vertical dimension behaviour (4 = match constraint, 2 = wrap content). */
    public int[] U = new int[2];
    /** Anchors: left, top, right, bottom, baseline. */
    public final c_2 J = new c_2();
    public final c_2 K = new c_2();
    public final c_2 L = new c_2();
    public final c_2 M = new c_2();
    public final c_2 N = new c_2();
    /** Resolved horizontal / vertical state. */
    public int o;
    public int p;
    /** Solved x, y, width and height. */
    public int a0;
    public int b0;
    public int W;
    public int X;
    /** Baseline distance, minimum width, minimum height, visibility. */
    public int c0;
    public int d0;
    public int e0;
    public int i0;
}
