/*
 * Compares list items for the recycler by passing both checks to the old item's ItemMatcher
 * methods: a to matchesItem, b to matchesContent.
 */
package app.company.model;

import app.context3.ItemMatcher;

public final class DiffCallback extends androidx.recyclerview.widget.v_2 {
    public static final DiffCallback INSTANCE = new DiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        // Both items are cast, so any item that is not an ItemMatcher throws ClassCastException
        // here.
        return ((ItemMatcher) oldItem).matchesItem((ItemMatcher) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return ((ItemMatcher) oldItem).matchesContent((ItemMatcher) newItem);
    }

    @Override
    public final Object c(Object oldItem, Object newItem) {
        return new Object(); // Just return any object for the change payload
    }
}
