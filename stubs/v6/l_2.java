// Stand-in for the Firebase Realtime Database task that removes a registration from the repo.
package v6;

import com.google.firebase.database.DatabaseReference;

public final class l_2 implements Runnable {
    public final DatabaseReference a;
    public final a7.h_2 b;

    public l_2(DatabaseReference reference, a7.h_2 registration) {
        a = reference;
        b = registration;
    }

    @Override
    public void run() {
        a.repo.b(b);
    }
}
