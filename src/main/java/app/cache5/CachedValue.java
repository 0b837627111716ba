/*
 * Keeps one value behind a read-write lock: get reads it under the read lock, while set stores a
 * new ValueState and invalidate restores an InitialState with the constructor's value, both under
 * the write lock. get returns only the value, so after invalidate it yields initialValue again.
 */
package app.cache5;


import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.ReadLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock;
import kotlin.jvm.internal.Intrinsics;

public final class CachedValue implements Invalidatable {
    public final Object initialValue;
    public final ReentrantReadWriteLock lock;
    public volatile CacheState state;

    public CachedValue(Object initialValue) {
        this.initialValue = initialValue;
        this.lock = new ReentrantReadWriteLock();
        this.state = new InitialState(initialValue);
    }

    public final Object get() {
        ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            Intrinsics.checkNotNullParameter(this.lock, "lock");
            return state.value;
        } finally {
            readLock.unlock();
        }
    }

    public final void set(Object value) {
        int i;
        ReentrantReadWriteLock lock = this.lock;
        ReadLock readLock = lock.readLock();
        // Read holds are released before taking the write lock and restored afterwards.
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
            Intrinsics.checkNotNullParameter(this.lock, "lock");
            this.state = new ValueState(value);
        } finally {
            // Read holds are retaken before the write unlock, which the lock permits as a
            // downgrade, so a thread that came in with 2 read holds leaves with 2.
            for (int k = 0; k < i; k++) {
                readLock.lock();
            }
            writeLock.unlock();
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
            Intrinsics.checkNotNullParameter(this.lock, "lock");
            // For entries made by KeyedCache.getOrCreate this resets the value to null.
            this.state = new InitialState(this.initialValue);
        } finally {
            for (int k = 0; k < i; k++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }
}
