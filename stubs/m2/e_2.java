// Stand-in for FirebaseUI's database paging source: reads the children of its query.
package m2;

import java.util.List;

public final class e_2 {
    public final v6.n_2 a;

    public e_2(v6.n_2 query) {
        a = query;
    }

    public List<v6.b_2> b() {
        return a.f().a();
    }
}
