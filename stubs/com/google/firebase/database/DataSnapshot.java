// Stand-in for a Firebase Realtime Database snapshot: a key and the value under it (a map of children, or a leaf).
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DataSnapshot {
    public final String key;
    public final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    // The children, in key order (the repo keeps its maps sorted).
    public List<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    public String getKey() {
        return key;
    }

    // The value as a bean: each child is set into the field of the same name; null when nothing is here.
    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getDeclaredFields()) {
                if (value instanceof Map && ((Map<?, ?>) value).containsKey(field.getName())) {
                    field.setAccessible(true);
                    field.set(bean, ((Map<?, ?>) value).get(field.getName()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not map " + key + " to " + type.getName() + ": " + e);
        }
    }
}
