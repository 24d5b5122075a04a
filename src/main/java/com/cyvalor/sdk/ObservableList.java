/*
 * ArrayList that reports its new size to an optional listener after add(E) and remove(Object).
 * Only these two overrides notify; every other mutator is inherited from ArrayList as is.
 */
package com.cyvalor.sdk;

import java.util.ArrayList;

public class ObservableList<E> extends ArrayList<E> {
    private final ChangeListener onChanged;

    public ObservableList(ChangeListener onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public boolean add(E e) {
        boolean ret = super.add(e);
        if (onChanged != null) {
            // Runs after the element is stored, so a list growing from 2 to 3 reports 3.
            onChanged.onChange(size());
        }
        return ret;
    }

    @Override
    public boolean remove(Object o) {
        // Notifies even when o was absent and the size did not change.
        boolean ret = super.remove(o);
        if (onChanged != null) {
            onChanged.onChange(size());
        }

        return ret;
    }

    public interface ChangeListener {
        void onChange(int size);
    }
}
