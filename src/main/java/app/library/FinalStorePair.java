/*
 * Freezes a StorePair: the constructor copies both handle references once, so later changes to the
 * builder's fields are not seen here.
 */
package app.library;

import app.store.StoreHandle;

public final class FinalStorePair {
    public final StoreHandle first;
    public final StoreHandle second;

    public FinalStorePair(StorePair builder) {
        first = builder.first;
        second = builder.second;
    }
}
