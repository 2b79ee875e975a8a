// Stand-in for FirebaseUI's snapshot parser: a(snapshot) gives the model.
package l2;

public interface a_2<T> {
    Object a(Object snapshot);
}
