// Stand-in for the Firebase Realtime Database's event manager: the live registrations by registration.
package a7;

import java.util.HashMap;
import java.util.List;

public final class w0_2 {
    public static final w0_2 b = new w0_2();
    public final HashMap<h_2, List<h_2>> a = new HashMap<>();

    void c(h_2 registration) {
        synchronized (a) {
            List<h_2> registrations = a.get(registration);
            if (registrations != null) {
                registrations.remove(registration);
                if (registrations.isEmpty()) {
                    a.remove(registration);
                }
            }
        }
    }
}
