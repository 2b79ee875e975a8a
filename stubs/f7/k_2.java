// Stand-in for a Firebase Realtime Database query spec: a path with the default query (the only one used).
package f7;

public final class k_2 {
    public final String a;

    private k_2(String path) {
        a = path;
    }

    public static k_2 a(String path) {
        return new k_2(path);
    }

    // Whether it is the default query; no other kind is made here.
    public boolean c() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
