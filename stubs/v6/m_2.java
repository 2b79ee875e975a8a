// Stand-in for the Firebase Realtime Database task that adds a registration to the repo.
package v6;

public final class m_2 implements Runnable {
    public final e_2 a;
    public final a7.h_2 b;

    public m_2(e_2 reference, a7.h_2 registration) {
        a = reference;
        b = registration;
    }

    @Override
    public void run() {
        a.a.a(b);
    }
}
