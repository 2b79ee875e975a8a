// Stand-in for FirebaseApp: the one default app of this process.
package z5;

public final class d_2 {
    private static final d_2 DEFAULT_APP = new d_2();

    private d_2() {
    }

    public static d_2 d() {
        return DEFAULT_APP;
    }
}
