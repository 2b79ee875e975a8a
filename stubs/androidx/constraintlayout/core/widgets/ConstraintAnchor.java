// Stand-in for ConstraintLayout's solver anchor: its margin and its solver variable.
package androidx.constraintlayout.core.widgets;

import androidx.constraintlayout.core.SolverVariable;

public class ConstraintAnchor {
    public int mMargin;
    public SolverVariable mSolverVariable;
}
