package analytics;

import flags.RemoteConfigFlags;

/**
 * Shared supplier that reads the remote flag's current value on every call.
 */
public final class RemoteConfigSupplier implements ValueSupplier {
    public static final RemoteConfigSupplier instance = new RemoteConfigSupplier();

    @Override
    public final Object get() {
        // reading the registry makes sure its class is initialised
        FlagSource source = FlagRegistry.source;
        return RemoteConfigFlags.supplier.get().currentValue();
    }
}
