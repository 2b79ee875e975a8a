// Stand-in for AndroidX MutableLiveData: a LiveData anyone may set; j is its shrunk setter name.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    public void j(T value) {
        setValue(value);
    }
}
