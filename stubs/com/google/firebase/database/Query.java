// Stand-in for a Firebase Realtime Database query: a location in the repo's tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

public class Query {
    public final a7.n_2 repo;
    public final String path;

    Query(a7.n_2 repo, String path) {
        this.repo = repo;
        this.path = path;
    }

    public f7.k_2 getSpec() {
        return f7.k_2.a(path);
    }

    // The data at this location now, in a finished task.
    public Task<DataSnapshot> get() {
        return new Task<>(new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), repo.c(path)));
    }
}
