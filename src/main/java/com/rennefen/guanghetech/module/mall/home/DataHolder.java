/*
 * Holds at most one object at a time, under a string id, through a weak reference. Each save
 * clears earlier entries, and retrieve returns null once the object has been garbage collected.
 */
package com.rennefen.guanghetech.module.mall.home;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DataHolder<T> {


    private static final DataHolder holder = new DataHolder();
    private Map<String, WeakReference<T>> data = new HashMap();

    public DataHolder() {
    }

    public void save(String id, T t) {
        data.clear();
        data.put(id, new WeakReference<>(t));
    }

    public T retrieve(String id) {
        WeakReference<T> objectWeakReference = data.get(id);
        return objectWeakReference.get();
    }

    public static DataHolder getInstance() {
        return holder;
    }
}
