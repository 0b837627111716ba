/*
 * Mutable holder for two store handles, filled field by field and then frozen into a
 * FinalStorePair.
 */
package app.library;

import app.store.StoreHandle;

public final class StorePair {
    public StoreHandle first;
    public StoreHandle second;

    public StorePair() {
    }
}
