// Stand-in for FirebaseApp: the one default app of this process.
package com.google.firebase;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT_APP = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        return DEFAULT_APP;
    }
}
