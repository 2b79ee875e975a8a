// Stand-in for ConstraintLayout's solver variable: its value, and whether the value is fixed.
package androidx.constraintlayout.core;

public class SolverVariable {
    public int computedValue;
    public boolean isFinalValue;
}
