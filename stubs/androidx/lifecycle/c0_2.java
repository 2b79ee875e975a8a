// Stand-in for the shrunk AndroidX MutableLiveData name: j sets, e observes, d reads.
package androidx.lifecycle;

public class c0_2<T> extends MutableLiveData<T> {
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public T d() {
        return getValue();
    }
}
