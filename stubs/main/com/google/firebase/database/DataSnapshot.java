// Stand-in for Firebase Realtime Database's DataSnapshot, which no registry serves.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The value at one location: a leaf value, or a Map of child keys to values. */
public final class DataSnapshot {
    public final String key;
    public final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        // Only casts, throwing ClassCastException on a mismatch; Firebase converts maps into the
        // class.
        return type.cast(value);
    }

    /** One snapshot per child of a Map value; none for a leaf. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(String.valueOf(entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }
}
