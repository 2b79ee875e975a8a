package flags;

import java.util.function.Supplier;

import analytics.FlagRegistry;

/** The app-config flag; its value is read from the flag registry's source on every call. */
public final class AppConfigFlags {
    public static final String NAME = "app_config";
    private static final AppConfigFlags FLAG = new AppConfigFlags();
    public static final Supplier<AppConfigFlags> supplier = () -> FLAG;

    public Object value() {
        return FlagRegistry.source.get(NAME, Boolean.FALSE);
    }
}
