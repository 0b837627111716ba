/*
 * Builds disk cache parameters from a context holder by casting its b field to a Context and its c
 * field to a String. createDiskCache takes the app cache directory, moves into the named
 * subdirectory when one is given, and makes sure the directory exists. It then fills a
 * DiskCacheParams with that directory, the size limit, a SessionDao and an eviction policy. It
 * returns null when no usable directory is found.
 */
package cache.disk;

import android.content.Context;

import app.storage2.SessionDao;

import com.google.android.gms.internal.measurement.s4_2;

import diskcache.DiskCacheParams;

import eviction.CacheEvictionPolicy;

import java.io.File;

public abstract class DiskCacheConfig {

    public final s4_2 contextConfig;
    /**
     * 250 * 1024 * 1024 = 262,144,000 bytes; the product fits in an int, so it does not overflow
     * before being widened to long.
     */
    public final long maxCacheSize = 250 * 1024 * 1024;

    public DiskCacheConfig(s4_2 contextConfig) {
        this.contextConfig = contextConfig;
    }

    public final DiskCacheParams createDiskCache() {
        s4_2 contextConfig = this.contextConfig;
        File cacheDir = ((Context) contextConfig.b).getCacheDir();
        // Optional subdirectory inside the app cache directory
        if (cacheDir != null && (String) contextConfig.c != null) {
            cacheDir = new File(cacheDir, (String) contextConfig.c);
        }
        if (cacheDir == null) {
            return null;
        }
        // The directory must either exist already or be created by mkdirs; a plain file at that
        // path, or a failed mkdirs, yields null.
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            return null;
        }
        DiskCacheParams diskCacheConfig = new DiskCacheParams();
        diskCacheConfig.sessionDao = new SessionDao(8);
        diskCacheConfig.directory = cacheDir;
        diskCacheConfig.maxSize = maxCacheSize;
        diskCacheConfig.evictionPolicy = new CacheEvictionPolicy(9, null);
        return diskCacheConfig;
    }
}
