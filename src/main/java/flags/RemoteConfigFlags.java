package flags;

import java.util.function.Supplier;

import analytics.FlagRegistry;

/** The remote-config flag; its value is read from the flag registry's source on every call. */
public final class RemoteConfigFlags {
    public static final String NAME = "remote_config";
    private static final RemoteConfigFlags FLAG = new RemoteConfigFlags();
    public static final Supplier<RemoteConfigFlags> supplier = () -> FLAG;

    public Object currentValue() {
        return FlagRegistry.source.get(NAME, Boolean.FALSE);
    }
}
