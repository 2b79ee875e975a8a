// Stand-in for the Firebase Realtime Database's exception.
package v6;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
