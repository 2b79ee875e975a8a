// Stand-in for an obfuscated library flag provider: p is the shared provider, a() its current flags, g() a whole-number flag.
package l4;

public final class u9_2 {
    public static final u9_2 p = new u9_2();
    private final Flags flags = new Flags();

    public Flags a() {
        return flags;
    }

    public static final class Flags {
        public volatile long value;

        public long g() {
            return value;
        }
    }
}
