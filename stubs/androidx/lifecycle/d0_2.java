// Stand-in for the shrunk AndroidX Observer name: c(value) receives the LiveData's values.
package androidx.lifecycle;

public interface d0_2<T> extends Observer<T> {
    void c(T value);

    @Override
    default void onChanged(T value) {
        c(value);
    }
}
