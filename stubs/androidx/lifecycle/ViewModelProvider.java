// Stand-in for AndroidX ViewModelProvider: one view model per owner and class, made on first use.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Models stay until the owner is garbage collected; AndroidX clears them with the owner's
 * ViewModelStore.
 */
public class ViewModelProvider {
    private static final Map<Object, Map<Class<?>, ViewModel>> STORES = new WeakHashMap<>();
    private final Object owner;

    public ViewModelProvider(Object owner) {
        this.owner = owner;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        Map<Class<?>, ViewModel> store = STORES.computeIfAbsent(owner, o -> new HashMap<>());
        ViewModel model = store.get(modelClass);
        if (model == null) {
            try {
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(modelClass, model);
        }
        return modelClass.cast(model);
    }
}
