// Stand-in for the Firebase Realtime Database's value listener.
package v6;

public interface p_2 {
    void onDataChange(b_2 snapshot);
}
