/*
 * Checks that both config suppliers read their flag from the static FlagRegistry.source on every
 * get, without keeping the value they read first.
 */
package analytics;

import static org.junit.Assert.*;

import flags.AppConfigFlags;
import flags.RemoteConfigFlags;

import org.junit.Test;

public class ConfigSupplierTest {
    @Test
    public void suppliersReadTheFlagAnewOnEachCall() {
        FlagRegistry.source.put(AppConfigFlags.NAME, "a1");
        FlagRegistry.source.put(RemoteConfigFlags.NAME, "r1");
        assertEquals("a1", AppConfigSupplier.instance.get());
        assertEquals("r1", RemoteConfigSupplier.instance.get());
        // Overwriting the flags after the first reads must change what the same singleton
        // instances return.
        FlagRegistry.source.put(AppConfigFlags.NAME, "a2");
        FlagRegistry.source.put(RemoteConfigFlags.NAME, "r2");
        assertEquals("a2", AppConfigSupplier.instance.get());
        assertEquals("r2", RemoteConfigSupplier.instance.get());
    }
}
