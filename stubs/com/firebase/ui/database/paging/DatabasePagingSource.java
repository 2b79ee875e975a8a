// Stand-in for FirebaseUI's database paging source: reads the children of its query.
package com.firebase.ui.database.paging;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;

import java.util.List;

public final class DatabasePagingSource {
    public final Query mQuery;

    public DatabasePagingSource(Query query) {
        mQuery = query;
    }

    public List<DataSnapshot> b() {
        return mQuery.get().getResult().getChildren();
    }
}
