/*
 * Builds a Pipeline whose memory cache is sized from the device's memory. The constructor fixes
 * the share of the app's memory class to use. createPipeline reads the memory class, turns it into
 * a byte budget and assembles the bitmap pool, weak cache, reference counter and memory cache. It
 * passes them to Pipeline in one DuplicateDetector, together with the context, the default request
 * settings and the memory tracker.
 */
package requisites.shared;

import app.support.AppUtilsKt;

import android.app.ActivityManager;
import android.content.Context;

import app.util2.DuplicateDetector;

import app.datastore.TaskDispatcher;

import base.LazyValue;

import cache.EmptyStrongCache;
import cache.EmptyWeakCache;
import cache.RealWeakCache;
import cache.StrongCache;
import cache.WeakCache;
import cache.WeakOnlyCache;

import compat.ServiceLookup;
import compat.ServiceRegistry;

import holders.TaggedHolder;

import net.HeaderSet;

import pool.BitmapPool;
import pool.EmptyReferenceCounter;
import pool.ReferenceCounter;
import pool.SizedBitmapPool;
import pool.TrackingReferenceCounter;

import request.RequestDefaults;

import store.SessionStore;

import util.DeferredFactory;
import util.HttpDefaults;
import util.MemoryTracker;

public final class PipelineFactory {

    public final double cacheRatio;
    public final Context appContext;
    public final RequestDefaults cacheConfig;
    public final boolean useDiskCache;
    public final MemoryTracker memoryTracker;
    public final boolean useWeakCache;

    public PipelineFactory(Context context) {
        // Only the application context is kept, and a null one fails the named check.
        Context appContext = context.getApplicationContext();
        AppUtilsKt.requireNotNullNamed(appContext, "context.applicationContext");
        this.appContext = appContext;
        this.cacheConfig = RequestDefaults.DEFAULT;
        this.memoryTracker = new MemoryTracker();
        double ratio = 0.2;
        // Low-RAM devices get a smaller share; any failure keeps the default ratio.
        try {
            Object registry = ServiceRegistry.SHARED;
            Object service = ServiceLookup.find(this.appContext, ActivityManager.class);
            if (service == null) {
                String message = "System service of type " + String.valueOf(ActivityManager.class) + " was not found.";
                throw new IllegalStateException(message.toString());
            }
            if (((ActivityManager) service).isLowRamDevice()) {
                ratio = 0.15;
            }
        } catch (Exception e) {
        }
        this.cacheRatio = ratio;
        // Both flags are always true here, so createPipeline always picks RealWeakCache and
        // TrackingReferenceCounter.
        this.useWeakCache = true;
        this.useDiskCache = true;
    }

    public final Pipeline createPipeline() {
        Context context = this.appContext;
        AppUtilsKt.checkNotNullParameter(context, "context");
        // Fallback memory class in megabytes, used when the service lookup or the memory class
        // call throws.
        int i = 256;
        try {
            Object registry = ServiceRegistry.SHARED;
            Object service = ServiceLookup.find(context, ActivityManager.class);
            if (service == null) {
                String message = ("System service of type " + String.valueOf(ActivityManager.class) + " was not found.")
                        .toString();
                throw new IllegalStateException(message);
            }
            ActivityManager manager = (ActivityManager) service;
            // 0x100000 marks an application that requested a large heap
            i = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                    : manager.getMemoryClass();
        } catch (Exception e) {
        }
        // Example: a ratio of 0.2 and a 256 MB class give 0.2 × 268,435,456 = 53,687,091 bytes
        // after truncation; the low-RAM ratio of 0.15 gives 40,265,318.
        long cacheSize = (long) (this.cacheRatio * (double) i * 1024.0 * 1024.0);
        // Multiplying by 0.0 makes poolSize zero for every budget, so the pool below is a
        // SessionStore and the whole budget goes to memorySize.
        int poolSize = (int) (0.0 * cacheSize);
        int memorySize = (int) (cacheSize - poolSize);
        BitmapPool bitmapPool = poolSize == 0 ? new SessionStore() : new SizedBitmapPool(poolSize);
        WeakCache weakCache;
        if (this.useDiskCache) {
            weakCache = new RealWeakCache();
        } else {
            weakCache = EmptyWeakCache.INSTANCE;
        }
        ReferenceCounter counter;
        if (this.useWeakCache) {
            counter = new TrackingReferenceCounter(weakCache, bitmapPool);
        } else {
            counter = EmptyReferenceCounter.INSTANCE;
        }
        // A positive budget gets a StrongCache backed by the weak cache and the counter. With no
        // budget, a RealWeakCache is wrapped alone in a WeakOnlyCache; otherwise EmptyStrongCache
        // is used.
        Object memoryCache = memorySize > 0 ? new StrongCache(weakCache, counter, memorySize)
                : weakCache instanceof RealWeakCache ? new WeakOnlyCache(weakCache) : EmptyStrongCache.INSTANCE;
        // The four caches go to Pipeline in fixed slots: memory cache first, then the weak cache,
        // the counter and the pool.
        DuplicateDetector caches = new DuplicateDetector();
        caches.first = memoryCache;
        caches.second = weakCache;
        caches.third = counter;
        caches.fourth = bitmapPool;
        TaskDispatcher factoryTask = new TaskDispatcher(5, this);
        HeaderSet headers = HttpDefaults.EMPTY_HEADERS;
        LazyValue lazyFactory = new LazyValue(factoryTask);
        DeferredFactory callFactory = new DeferredFactory(lazyFactory);
        TaggedHolder listenerFactory = ValidatorDefaults.DEFAULT_VALIDATOR;
        DuplicateDetector extras = new DuplicateDetector(14);
        return new Pipeline(this.appContext,
                       this.cacheConfig,
                       bitmapPool,
                       caches,
                       callFactory,
                       extras,
                       this.memoryTracker);
    }
}
