package analytics;

/** Holds the one source that flag values are read from. */
public final class FlagRegistry {
    public static final FlagSource source = new FlagSource();
}
