// Stand-in for the shrunk AndroidX ViewModelProvider name: a(class) = get(class).
package androidx.lifecycle;

public class r0_2 extends ViewModelProvider {
    public r0_2(Object owner) {
        super(owner);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
