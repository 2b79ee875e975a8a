// Stand-in for the coroutines channel: only its default capacity.
package o9;

public interface e_2 {
    final class a_2 {
        public static final int b = 64;
    }
}
