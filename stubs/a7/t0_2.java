// Stand-in for a Firebase Realtime Database value event registration; equal when the listener and spec are.
package a7;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

public final class t0_2 extends h_2 {
    public final n_2 d;
    public final ValueEventListener e;
    public final f7.k_2 f;

    public t0_2(n_2 repo, ValueEventListener listener, f7.k_2 spec) {
        d = repo;
        e = listener;
        f = spec;
    }

    @Override
    public h_2 a(f7.k_2 spec) {
        return new t0_2(d, e, spec);
    }

    @Override
    public void d(DataSnapshot snapshot) {
        if (!g()) {
            e.onDataChange(snapshot);
        }
    }

    @Override
    public f7.k_2 e() {
        return f;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t0_2 && ((t0_2) o).e.equals(e) && ((t0_2) o).f.equals(f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(e, f);
    }
}
