// Stand-in for a library's flag provider: supplier gives the shared flags, value() a whole-number flag
// (0, as nothing here sets it).
package flags;

import java.util.function.Supplier;

public final class NumberFlags {
    private static final NumberFlags FLAG = new NumberFlags();
    public static final Supplier<NumberFlags> supplier = () -> FLAG;
    private volatile long value;

    public long value() {
        return value;
    }
}
