// Stand-in for a Firebase Realtime Database snapshot: a key and the value under it (a map of children, or a leaf).
package v6;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class b_2 {
    public final String a;
    public final Object d;

    public b_2(String key, Object value) {
        a = key;
        d = value;
    }

    // The children, in key order (the repo keeps its maps sorted).
    public List<b_2> a() {
        List<b_2> children = new ArrayList<>();
        if (d instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) d).entrySet()) {
                children.add(new b_2((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    public String b() {
        return a;
    }

    // The value as a bean: each child is set into the field of the same name; null when nothing is here.
    public <T> T c(Class<T> type) {
        if (d == null) {
            return null;
        }
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getDeclaredFields()) {
                if (d instanceof Map && ((Map<?, ?>) d).containsKey(field.getName())) {
                    field.setAccessible(true);
                    field.set(bean, ((Map<?, ?>) d).get(field.getName()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new d_2("Could not map " + a + " to " + type.getName() + ": " + e);
        }
    }
}
