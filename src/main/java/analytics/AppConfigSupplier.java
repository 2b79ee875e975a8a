package analytics;

import flags.AppConfigFlags;

/**
 * Shared supplier that reads the app flag's value on every call.
 */
public final class AppConfigSupplier implements ValueSupplier {
    public static final AppConfigSupplier instance = new AppConfigSupplier();

    @Override
    public final Object get() {
        // reading the registry makes sure its class is initialised
        FlagSource source = FlagRegistry.source;
        return AppConfigFlags.supplier.get().value();
    }
}
