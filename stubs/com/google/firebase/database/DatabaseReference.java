// Stand-in for a Firebase Realtime Database reference.
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(a7.n_2 repo, String path) {
        super(repo, path);
    }

    // The reference at a child path such as "cards/wedgreet"; empty names are skipped.
    public DatabaseReference child(String pathString) {
        String path = this.path;
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                path = path.isEmpty() ? key : path + "/" + key;
            }
        }
        return new DatabaseReference(repo, path);
    }
}
