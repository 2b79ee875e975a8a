// Stand-in for ConstraintLayout's linear system: one variable per anchor, which can be fixed to a value.
package androidx.constraintlayout.core;

import java.util.IdentityHashMap;
import java.util.Map;

public class LinearSystem {
    private final Map<Object, SolverVariable> variables = new IdentityHashMap<>();

    /** Returns the anchor's variable, made the first time it is asked for. */
    public SolverVariable createObjectVariable(Object anchor) {
        return variables.computeIfAbsent(anchor, a -> new SolverVariable());
    }

    /** Fixes the variable to the value. */
    public void addEquality(SolverVariable variable, int value) {
        variable.computedValue = value;
        variable.isFinalValue = true;
    }
}
