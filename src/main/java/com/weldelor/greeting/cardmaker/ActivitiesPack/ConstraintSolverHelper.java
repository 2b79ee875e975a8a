package com.weldelor.greeting.cardmaker.ActivitiesPack;

import androidx.lifecycle.Observer;

import java.util.List;

import l4.u9_2;

import analytics.l2_2;

public final class ConstraintSolverHelper implements Observer, q4.e_2, l2_2 {
    public static final ConstraintSolverHelper instanceOne = new ConstraintSolverHelper();
    public static final ConstraintSolverHelper instanceTwo = new ConstraintSolverHelper();
    public static final y8.d_2[] emptyArray = new y8.d_2[0];
    public static boolean[] flags = new boolean[3];

    public static void applyMatchConstraints(s.e_2 container, q.e_2 system, s.d_2 widget) {
        widget.o = -1;
        widget.p = -1;
        int start;
        int end;
        // Applies only when widget.U[0] is 4 and container.U[0] is not 2. E.g. r()=100, J.g=10,
        // L.g=20 gives start 10, end 80, W=70. If d0 is 90, W becomes 90.
        if (container.U[0] != 2 && widget.U[0] == 4) {
            start = widget.J.g;
            end = container.r() - widget.L.g;
            s.c_2 anchor = widget.J;
            anchor.i = system.l(anchor);
            anchor = widget.L;
            anchor.i = system.l(anchor);
            system.e(widget.J.i, start);
            system.e(widget.L.i, end);
            widget.o = 2;
            widget.a0 = start;
            end = end - start;
            widget.W = end;
            int minSize = widget.d0;
            if (end < minSize) {
                widget.W = minSize;
            }
        }

        // Same for the second axis. Anchor N is also fixed at c0 + start when c0 > 0 or i0 == 8.
        if (container.U[1] != 2 && widget.U[1] == 4) {
            start = widget.K.g;
            end = container.k() - widget.M.g;
            s.c_2 anchor = widget.K;
            anchor.i = system.l(anchor);
            anchor = widget.M;
            anchor.i = system.l(anchor);
            system.e(widget.K.i, start);
            system.e(widget.M.i, end);
            if (widget.c0 > 0 || widget.i0 == 8) {
                anchor = widget.N;
                anchor.i = system.l(anchor);
                system.e(widget.N.i, widget.c0 + start);
            }

            widget.p = 2;
            widget.b0 = start;
            end -= start;
            widget.X = end;
            int minSize = widget.e0;
            if (end < minSize) {
                widget.X = minSize;
            }
        }

    }

    /**
     * True only if every bit of flag is set in value. hasFlag(6, 2) is true and hasFlag(6, 3) is
     * false. A flag of 0 is always true.
     */
    public static final boolean hasFlag(int value, int flag) {
        value &= flag;
        boolean result = true;
        if (value != flag) {
            result = false;
        }

        return result;
    }

    @Override
    public Object a() {
        return (int) u9_2.p.a().g();
    }

    @Override
    public void onChanged(Object value) {
        // A value that is not a List throws ClassCastException. Null passes.
        List list = (List) value;
    }

    /**
     * Always returns null.
     */
    @Override
    public String b(String first, String second) { return null; }
}
