/*
 * Maps Long ids to CachedValue entries in insertion order under one read-write lock for the map,
 * while each entry keeps its own lock for its value. getOrCreate reads under the read lock and
 * takes the write lock only for a missing id; invalidate resets every entry's value under the
 * write lock but removes none.
 */
package app.cache5;

import companies.NullProvider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.ReadLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock;

public final class KeyedCache implements Invalidatable {
    public final LinkedHashMap<Long, CachedValue> entries = new LinkedHashMap<>();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public final CachedValue getOrCreate(Long id, NullProvider creator) {
        CachedValue result;
        ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            CachedValue existing = this.entries.get(id);
            if (existing == null) {
                ReadLock readLock2 = this.lock.readLock();
                ReentrantReadWriteLock lock = this.lock;
                int i = 0;
                // i counts every read hold of this thread, including the one taken just above, so
                // all are dropped first; otherwise the write lock would never be granted.
                if (lock.getWriteHoldCount() == 0) {
                    i = lock.getReadHoldCount();
                }
                for (int j = 0; j < i; j++) {
                    readLock2.unlock();
                }
                WriteLock writeLock = this.lock.writeLock();
                writeLock.lock();
                try {
                    LinkedHashMap<Long, CachedValue> linkedHashMap = this.entries;
                    // Checked again because another thread may have added the id between dropping
                    // the read lock and getting the write lock; this keeps one entry per id.
                    CachedValue created = linkedHashMap.get(id);
                    if (created == null) {
                        // New entries always start without a value; the second parameter is not used.
                        created = new CachedValue(null);
                        this.entries.put(id, created);
                    }
                    result = created;
                } finally {
                    // Restoring the i holds before the write unlock leaves the outer read hold in
                    // place for the outer finally to release.
                    for (int k = 0; k < i; k++) {
                        readLock2.lock();
                    }
                    writeLock.unlock();
                }
            } else {
                result = existing;
            }
            return result;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final void invalidate() {
        int i;
        ReentrantReadWriteLock lock = this.lock;
        ReadLock readLock = lock.readLock();
        if (lock.getWriteHoldCount() == 0) {
            i = lock.getReadHoldCount();
        } else {
            i = 0;
        }
        for (int j = 0; j < i; j++) {
            readLock.unlock();
        }
        WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            // Each entry resets under its own lock while this write lock keeps getOrCreate
            // waiting, so the map's lock is taken before any entry's.
            for (Map.Entry<Long, CachedValue> entry : this.entries.entrySet()) {
                entry.getValue().invalidate();
            }
        } finally {
            for (int k = 0; k < i; k++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }
}
