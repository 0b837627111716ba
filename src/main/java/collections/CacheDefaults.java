package collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty, read-only list (Kotlin's emptyList()) under the names that its callers read it
 * by: initial items, window contents and cleared results all start from this one instance.
 */
public final class CacheDefaults extends AbstractList implements RandomAccess, Serializable {
    public static final CacheDefaults INSTANCE = new CacheDefaults();
    public static final CacheDefaults EMPTY = INSTANCE;
    public static final CacheDefaults DEFAULT = INSTANCE;
    public static final CacheDefaults EMPTY_ITEMS = INSTANCE;
    public static final CacheDefaults emptyList = INSTANCE;
    public static final CacheDefaults initialItems = INSTANCE;
    public static final CacheDefaults instance = INSTANCE;
    public static final CacheDefaults value = INSTANCE;

    private CacheDefaults() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
