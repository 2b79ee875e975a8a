// Stand-in for the Play services Task completion listener.
package u4;

public interface d_2<T> {
    void e(i_2<T> task);
}
