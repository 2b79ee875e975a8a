// Stand-in for the Play services Task success continuation.
package u4;

public interface h_2<T, R> {
    i_2<R> a(T result);
}
