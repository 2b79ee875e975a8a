// Stand-in for a Firebase Realtime Database query: a location in the repo's tree.
package v6;

public class n_2 {
    public final a7.n_2 a;
    public final String b;

    n_2(a7.n_2 repo, String path) {
        a = repo;
        b = path;
    }

    public f7.k_2 c() {
        return f7.k_2.a(b);
    }

    // The data at this location now.
    public b_2 f() {
        return new b_2(b.substring(b.lastIndexOf('/') + 1), a.c(b));
    }
}
