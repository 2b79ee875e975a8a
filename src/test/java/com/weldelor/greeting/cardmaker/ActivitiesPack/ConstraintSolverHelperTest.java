/*
 * Checks ConstraintSolverHelper on the constraintlayout core solver: checkMatchParent with a
 * container whose W is 100 and margins of 10 and 20, and hasFlag's bit test.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import static org.junit.Assert.*;

import org.junit.Test;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public class ConstraintSolverHelperTest {
    @Test
    public void matchParentFillsTheContainerBetweenMargins() {
        ConstraintWidgetContainer container = new ConstraintWidgetContainer();
        container.W = 100;
        ConstraintWidget widget = new ConstraintWidget();
        widget.U[0] = 4;
        widget.mLeft.mMargin = 10;
        widget.mRight.mMargin = 20;
        LinearSystem system = new LinearSystem();
        ConstraintSolverHelper.checkMatchParent(container, system, widget);
        // Left lands on its margin, 10, and right on 100 − 20 = 80. W becomes 80 − 10 = 70, and a0
        // becomes the left position, 10.
        assertEquals(10, system.createObjectVariable(widget.mLeft).computedValue);
        assertEquals(80, system.createObjectVariable(widget.mRight).computedValue);
        assertEquals(70, widget.W);
        assertEquals(10, widget.a0);
        assertEquals(2, widget.o);
        assertEquals(-1, widget.p);

        // Once d0 is set to 90, a second call gives W 90 instead of 70.
        widget.d0 = 90;
        ConstraintSolverHelper.checkMatchParent(container, system, widget);
        assertEquals(90, widget.W);
    }

    @Test
    public void hasFlagNeedsEveryBit() {
        // 6 is binary 110. 2 (010) lies wholly inside it, but 3 (011) also needs bit 0, which 6
        // lacks.
        assertTrue(ConstraintSolverHelper.hasFlag(6, 2));
        assertFalse(ConstraintSolverHelper.hasFlag(6, 3));
    }
}
