// Stand-in for the Firebase Realtime Database instance: one in-memory database per application, read from the seed file on first use.
package v6;

import android.app.ActivityThread;
import android.app.Application;

public final class h_2 {
    private static h_2 instance;
    private Application application;
    // the config: j = in use, h = persistence enabled
    public final a7.f_2 b = new a7.f_2();
    // the repo, made on first use
    public a7.n_2 c;

    public static synchronized h_2 a() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.application != current) {
            instance = new h_2();
            instance.application = current;
        }
        return instance;
    }

    // The root reference; the first call puts the database and its config in use.
    public synchronized e_2 b() {
        if (c == null) {
            synchronized (b) {
                b.j = true;
            }
            c = new a7.n_2();
        }
        return new e_2(c, "");
    }
}
