/*
 * Wraps a storage manager in a MapBackedCache over a new ConcurrentHashMap. The manager must be
 * non-null and a DefaultStorageManager, or the cast throws ClassCastException. The map starts with
 * capacity 3, load factor 1.0 and concurrency level 2.
 */
package app.storage;

import app.support.AppUtilsKt;

import java.util.concurrent.ConcurrentHashMap;

import ni.DefaultStorageManager;
import ni.MapBackedCache;
import ni.StorageManager;

public final class StorageCache {
    public Iterable entries;
    
    public StorageCache(StorageManager storageManager) {
        AppUtilsKt.checkNotNullParameter(storageManager, "storageManager");
        DefaultStorageManager defaultStorageManager = (DefaultStorageManager) storageManager;
        String str = DefaultStorageManager.LABEL;
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(3, 1.0f, 2);
        this.entries = new MapBackedCache(defaultStorageManager, concurrentHashMap);
    }
}
