/*
 * Maps a KClass key to one lazily created feature cache and can invalidate them all, guarding the
 * map with a read-write lock. getOrCreate looks the key up under the read lock; on a miss it
 * trades this thread's read holds for the write lock, checks again, and only then calls the
 * creator, so concurrent first calls store a single cache per key. invalidate takes the write lock
 * the same way.
 */
package app.feature.cache;

import app.support.AppUtilsKt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.cache5.Invalidatable;

import app.function.BinaryFunction;

import kotlin.reflect.KClass;

public final class FeatureCacheRegistry implements Invalidatable {
    public final HashMap caches;
    public final ReentrantReadWriteLock lock;

    public FeatureCacheRegistry() {
        super();
        this.caches = new HashMap();
        this.lock = new ReentrantReadWriteLock();
    }

	public final FeatureScope getOrCreate(KClass key, BinaryFunction creator) {

        AppUtilsKt.checkNotNullParameter(key, "featureCache");

        ReentrantReadWriteLock.ReadLock rl = this.lock.readLock();
        ReentrantReadWriteLock rwLock = this.lock;
        rl.lock();
        int readHolds = 0;
        try{
            HashMap hashMap = this.caches;
            Object cache = hashMap.get(key);
            if(cache != null){
                return (FeatureScope) cache;
            }

            // Upgrade to the write lock: this thread's read holds are released first
            ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
            ReentrantReadWriteLock.WriteLock writeLock;
            // ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so a thread
            // already holding the write lock drops nothing. Example: a thread with no earlier
            // holds has one read hold after rl.lock, drops it, takes the write lock, takes one
            // read hold back before unlocking the write lock, and the outer finally releases that
            // one.
            if(rwLock.getWriteHoldCount() == 0){
                readHolds = rwLock.getReadHoldCount();
            }

            for (int i = 0; i < readHolds; i++) {
                readLock.unlock();
            }

            writeLock = rwLock.writeLock();
            writeLock.lock();
            try {
                // Checked again because another thread may have stored the key while this thread
                // held no lock.
                Object cache2 = hashMap.get(key);
                if (cache2 == null) {
                    // The creator runs while the write lock is held, so other threads wait; a null
                    // result is rejected before reaching the map.
                    cache2 = creator.invoke(this, this);
                    AppUtilsKt.requireNotNull(cache2);
                    hashMap.put(key, cache2);
                }
                return (FeatureScope) cache2;
            } finally {
                for (int i = 0; i < readHolds; i++) {
                    readLock.lock();
                }
                writeLock.unlock();
            }
        }
        finally {
            rl.unlock();
        }
	}

    /** The same, as Kotlin callers give it: a creator that takes nothing, the cache typed by its class. */
    @SuppressWarnings("unchecked")
    public final <T> T getOrCreate(KClass<T> key, kotlin.jvm.functions.Function0<? extends T> creator) {
        return (T) getOrCreate(key, (BinaryFunction) (registry, unused) -> creator.invoke());
    }

    @Override
    public final void invalidate() {
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        ReentrantReadWriteLock.WriteLock writeLock;
        int readHolds = 0;
        int hc = this.lock.getWriteHoldCount();
        if (hc == 0) {
            readHolds = this.lock.getReadHoldCount();
        }
        for (int i = 0; i < readHolds; i++) {
            readLock.unlock();
        }
        writeLock = this.lock.writeLock();
        writeLock.lock();
        try {
            // Each value is cast to FeatureCacheHolder, so every cache stored through getOrCreate
            // must be one for this loop to finish.
            for (Map.Entry entry : (Set<Map.Entry>) this.caches.entrySet()) {
                ((FeatureCacheHolder) entry.getValue()).invalidate();
            }
        } finally {
            for (int i = 0; i < readHolds; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }
}
