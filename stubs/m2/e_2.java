// Stand-in for FirebaseUI's database paging source: reads the children of its query.
package m2;

import java.util.List;

public final class e_2 {
    public final com.google.firebase.database.Query a;

    public e_2(com.google.firebase.database.Query query) {
        a = query;
    }

    public List<com.google.firebase.database.DataSnapshot> b() {
        return a.get().getResult().getChildren();
    }
}
