/*
 * Holds a single thread-safe map, created empty, that LibraryConfig keeps as its cache.
 */
package app.library;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentStore {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
