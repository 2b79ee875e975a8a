// Stand-in for ConstraintLayout's solver widget: its anchors, sizes and solved positions.
package androidx.constraintlayout.core.widgets;

public class ConstraintWidget {
    /** Horizontal and vertical dimension behaviour (4 = match parent, 2 = wrap content). */
    public int[] U = new int[2];
    /** Anchors: left, top, right, bottom, baseline. */
    public final ConstraintAnchor mLeft = new ConstraintAnchor();
    public final ConstraintAnchor mTop = new ConstraintAnchor();
    public final ConstraintAnchor mRight = new ConstraintAnchor();
    public final ConstraintAnchor mBottom = new ConstraintAnchor();
    public final ConstraintAnchor mBaseline = new ConstraintAnchor();
    /** Resolved horizontal / vertical state (-1 unknown, 2 direct). */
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
