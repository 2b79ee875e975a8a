// Stand-in for the Firebase Realtime Database instance: one in-memory database per application, read from the seed file on first use.
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private Application application;
    // the config: j = in use, h = persistence enabled
    public final a7.f_2 config = new a7.f_2();
    // the repo, made on first use
    public a7.n_2 repo;

    public static synchronized FirebaseDatabase getInstance() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.application != current) {
            instance = new FirebaseDatabase();
            instance.application = current;
        }
        return instance;
    }

    // The root reference; the first call puts the database and its config in use.
    public synchronized DatabaseReference getReference() {
        if (repo == null) {
            synchronized (config) {
                config.j = true;
            }
            repo = new a7.n_2();
        }
        return new DatabaseReference(repo, "");
    }
}
