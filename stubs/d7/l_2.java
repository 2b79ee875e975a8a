// Stand-in for the Firebase Realtime Database's hard assertion.
package d7;

public final class l_2 {
    public static void b(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
