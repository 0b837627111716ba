/*
 * Size-bounded cache that runs in one of two modes, fixed by the constructor used. Mode 0 is built
 * from a capacity and weighs each entry by its resource's getSize, or 1 when the value is null.
 * Once a listener is set, it passes each evicted resource on through that listener. Mode 1 is
 * built from an ActivityHost with a capacity of 500. It counts each entry as 1 and puts evicted
 * HomeLoadState keys back into the shared pool.
 */
package cache.disk;

import app.activity.result.ActivityHost;
import app.image.decode.CacheKey;
import app.media.loader.HomeLoadState;

import java.util.ArrayDeque;

import nfc.SizedCache;

import resource.TransactionClosedListener;

public final class ResourceLruCache extends SizedCache {

    public final int mode;
    /**
     * In mode 0 no constructor sets this, so it stays null until assigned from outside, and
     * evictions are not forwarded while it is null.
     */
    public Object listener;

    public ResourceLruCache(long capacity) {
        super(capacity);
        this.mode = 0;
    }

    @Override
    public final int sizeOf(Object obj) {
        switch (mode) {
            case 0:
                TransactionClosedListener resource = (TransactionClosedListener) obj;
                return resource != null ? resource.getSize() : 1;
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        switch (mode) {
            case 0:
                CacheKey cacheKey = (CacheKey) key;
                TransactionClosedListener evicted = (TransactionClosedListener) value;
                ConfigLoader removedListener = (ConfigLoader) listener;
                if (removedListener != null && evicted != null) {
                    ((com.bumptech.glide.load.engine.c_2) removedListener).e.d(evicted, true);
                }
                return;
            default:
                // Return the evicted state object to the shared pool
                HomeLoadState expandableViewState = (HomeLoadState) key;
                // getClass throws NullPointerException on a null key, so a null is never offered
                // to the pool.
                expandableViewState.getClass();
                ArrayDeque<HomeLoadState> arrayDeque = HomeLoadState.pool;
                // The pool is a shared ArrayDeque, which has no locking of its own, so every offer
                // holds its monitor.
                synchronized (arrayDeque) {
                    arrayDeque.offer(expandableViewState);
                }
                return;
        }
    }

    public ResourceLruCache(ActivityHost categorySelectionListener) {
        super(500L);
        this.mode = 1;
        this.listener = categorySelectionListener;
    }
}
