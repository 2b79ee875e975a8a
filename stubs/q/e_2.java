// Stand-in for ConstraintLayout's linear system (obfuscated name): one variable per anchor, which can be fixed to a value.
package q;

import java.util.IdentityHashMap;
import java.util.Map;

public class e_2 {
    private final Map<Object, Variable> variables = new IdentityHashMap<>();

    /** Returns the anchor's variable, made the first time it is asked for. */
    public Variable l(Object anchor) {
        return variables.computeIfAbsent(anchor, a -> new Variable());
    }

    /** Fixes the variable to the value. */
    public void e(Variable variable, int value) {
        variable.value = value;
        variable.fixed = true;
    }

    public static final class Variable {
        public int value;
        public boolean fixed;
    }
}
