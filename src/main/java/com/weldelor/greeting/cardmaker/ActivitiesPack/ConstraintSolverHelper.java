/*
 * Groups several small helpers behind two shared static instances. checkMatchParent pins a
 * widget's edges to fixed solver equalities inside its container, and hasFlag tests bits. get
 * reads an int from NumberFlags' supplier, map returns null, and onChanged casts its value to a
 * List. The static flags array starts as three false values, and emptyArray has length zero.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.lifecycle.Observer;

import java.util.List;

import flags.NumberFlags;

import analytics.StringPairMapper;
import analytics.ValueSupplier;

public final class ConstraintSolverHelper implements Observer, ValueSupplier, StringPairMapper {
    public static final ConstraintSolverHelper instanceOne = new ConstraintSolverHelper();
    public static final ConstraintSolverHelper instanceTwo = new ConstraintSolverHelper();
    public static final y8.d_2[] emptyArray = new y8.d_2[0];
    public static boolean[] flags = new boolean[3];

    /**
     * Sets o and p to -1 first, so an axis left untouched below keeps -1 while a handled axis ends
     * with 2. Each handled axis gets solver variables for both of its anchors, then two equalities
     * that fix them at the container's size less the margins.
     */
    public static void checkMatchParent(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget widget) {
        widget.o = -1;
        widget.p = -1;
        int start;
        int end;
        // Applies only when widget.U[0] is 4 and container.U[0] is not 2. E.g. getWidth()=100,
        // mLeft.mMargin=10, mRight.mMargin=20 gives start 10, end 80, W=70. If d0 is 90, W
        // becomes 90.
        if (container.U[0] != 2 && widget.U[0] == 4) {
            // Here start is a position from the container's left and end is the right edge's
            // position, before end is turned into a size further down.
            start = widget.mLeft.mMargin;
            end = container.getWidth() - widget.mRight.mMargin;
            ConstraintAnchor anchor = widget.mLeft;
            anchor.mSolverVariable = system.createObjectVariable(anchor);
            anchor = widget.mRight;
            anchor.mSolverVariable = system.createObjectVariable(anchor);
            system.addEquality(widget.mLeft.mSolverVariable, start);
            system.addEquality(widget.mRight.mSolverVariable, end);
            widget.o = 2;
            widget.a0 = start;
            end = end - start;
            widget.W = end;
            int minSize = widget.d0;
            if (end < minSize) {
                widget.W = minSize;
            }
        }

        // Same for the second axis. Anchor mBaseline is also fixed at c0 + start when c0 > 0 or
        // i0 == 8.
        if (container.U[1] != 2 && widget.U[1] == 4) {
            start = widget.mTop.mMargin;
            end = container.getHeight() - widget.mBottom.mMargin;
            ConstraintAnchor anchor = widget.mTop;
            anchor.mSolverVariable = system.createObjectVariable(anchor);
            anchor = widget.mBottom;
            anchor.mSolverVariable = system.createObjectVariable(anchor);
            system.addEquality(widget.mTop.mSolverVariable, start);
            system.addEquality(widget.mBottom.mSolverVariable, end);
            // For example, with c0 = 12 and mTop.mMargin = 5, mBaseline is fixed at 17.
            if (widget.c0 > 0 || widget.i0 == 8) {
                anchor = widget.mBaseline;
                anchor.mSolverVariable = system.createObjectVariable(anchor);
                system.addEquality(widget.mBaseline.mSolverVariable, widget.c0 + start);
            }

            widget.p = 2;
            widget.b0 = start;
            // With getHeight() = 200, mTop.mMargin = 5 and mBottom.mMargin = 15, start is 5 and
            // end is 185, so X becomes 180. An e0 of 200 then raises X to 200.
            end -= start;
            widget.X = end;
            int minSize = widget.e0;
            if (end < minSize) {
                widget.X = minSize;
            }
        }

    }

    /**
     * True when every bit of flag is also set in value. hasFlag(6, 4) gives 6 & 4 = 4, so true.
     * hasFlag(6, 5) gives 4, not 5, so false. A flag of 0 is always true.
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
    public Object get() {
        // The (int) cast narrows the supplier's value before it is boxed to Integer on return.
        return (int) NumberFlags.supplier.get().value();
    }

    @Override
    public void onChanged(Object value) {
        // Only casts the value. A non-List argument throws ClassCastException, while null passes.
        List list = (List) value;
    }

    @Override
    public String map(String first, String second) { return null; }
}
