package com.weldelor.greeting.cardmaker.ActivitiesPack;

import static org.junit.Assert.*;

import org.junit.Test;

public class ConstraintSolverHelperTest {
    @Test
    public void matchConstraintFillsTheContainerBetweenMargins() {
        s.e_2 container = new s.e_2();
        container.W = 100;
        s.d_2 widget = new s.d_2();
        widget.U[0] = 4;
        widget.J.g = 10;
        widget.L.g = 20;
        q.e_2 system = new q.e_2();
        ConstraintSolverHelper.applyMatchConstraints(container, system, widget);
        assertEquals(10, system.l(widget.J).value);
        assertEquals(80, system.l(widget.L).value);
        assertEquals(70, widget.W);
        assertEquals(10, widget.a0);
        assertEquals(2, widget.o);
        assertEquals(-1, widget.p);

        widget.d0 = 90;
        ConstraintSolverHelper.applyMatchConstraints(container, system, widget);
        assertEquals(90, widget.W);
    }

    @Test
    public void hasFlagNeedsEveryBit() {
        assertTrue(ConstraintSolverHelper.hasFlag(6, 2));
        assertFalse(ConstraintSolverHelper.hasFlag(6, 3));
    }
}
