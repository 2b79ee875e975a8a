// Stand-in for a Firebase Realtime Database event registration.
package a7;

import com.google.firebase.database.DataSnapshot;

public abstract class h_2 {
    // the event manager that holds it
    public w0_2 b;
    // user initiated
    public boolean c;
    private boolean zombied;

    public abstract h_2 a(f7.k_2 spec);

    // Hands a value to the listener.
    public abstract void d(DataSnapshot snapshot);

    // The query spec it listens to.
    public abstract f7.k_2 e();

    public boolean g() {
        return zombied;
    }

    // Stops it for good and drops it from its event manager.
    public void i() {
        zombied = true;
        if (b != null) {
            b.c(this);
        }
    }
}
