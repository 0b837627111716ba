package yf;

import collections.CollectionUtils;

/** Short name of Kotlin's iterable helpers: T0 is collectionSizeOrDefault (a collection's size, else 10). */
public final class n_2 {
    private n_2() {
    }

    public static int T0(Iterable iterable) {
        return CollectionUtils.collectionSizeOrDefault(iterable);
    }
}
