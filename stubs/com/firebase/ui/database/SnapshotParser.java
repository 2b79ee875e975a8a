// Stand-in for FirebaseUI's snapshot parser: parseSnapshot(snapshot) gives the model.
package com.firebase.ui.database;

import com.google.firebase.database.DataSnapshot;

public interface SnapshotParser<T> {
    T parseSnapshot(DataSnapshot snapshot);
}
