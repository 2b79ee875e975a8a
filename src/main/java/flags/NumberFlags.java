package flags;

import java.util.function.Supplier;

/** A whole-number flag; its value is read on every call. */
public final class NumberFlags {
    private static final NumberFlags FLAG = new NumberFlags();
    public static final Supplier<NumberFlags> supplier = () -> FLAG;
    public volatile long value;

    public long value() {
        return value;
    }
}
