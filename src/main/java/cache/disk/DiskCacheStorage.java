/*
 * Contract for finding the cache file of a key and for writing a key's entry through a SyncWorker.
 */
package cache.disk;

import app.image.decode.CacheKey;

import java.io.File;

import resource.SyncWorker;

public interface DiskCacheStorage {
    File getCacheFile(CacheKey key);

    void writeToCache(CacheKey key, SyncWorker syncWorker);
}
