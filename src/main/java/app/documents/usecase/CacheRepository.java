/*
 * Acts repository that keeps its three collaborators and takes its ActsCache from a shared feature
 * cache registry.
 */
package app.documents.usecase;

import documents.acts.ActMapper;

import actscache.ActsCache;

import actscache.ActsCacheFactory;

import app.acts.api.ActsApi;

import app.feature.cache.FeatureCacheRegistry;

import app.mapping.PushSdkAdapter;

import app.acts.ActsRepo;


import app.support.AppUtilsKt;
import kotlin.jvm.internal.Reflection;

public final class CacheRepository implements ActsRepo {
    public final ActsApi localStore;
    public final ActMapper remoteSource;
    public final PushSdkAdapter clock;
    public final ActsCache cache;

    public CacheRepository(ActsApi localStore, ActMapper remoteSource, PushSdkAdapter clock, FeatureCacheRegistry cacheHolder) {
        // Only cacheHolder is null-checked here.
        AppUtilsKt.checkNotNullParameter(cacheHolder, "cacheHolder");
        this.localStore = localStore;
        this.remoteSource = remoteSource;
        this.clock = clock;
        ActsCacheFactory factory = ActsCacheFactory.DEFAULT;
        // The registry is asked for the entry keyed by the ActsCache class, with
        // ActsCacheFactory.DEFAULT passed for creating it.
        ActsCache actsCache = (ActsCache) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(ActsCache.class), factory);
        this.cache = actsCache;
    }
}
