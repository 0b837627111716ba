/*
 * A two-argument Kotlin function object: invoke casts both arguments to FeatureCacheRegistry,
 * rejects a null in either one, and then returns a newly built CacheStore.
 */
package app.cache3;

import app.support.a1_2;

import cachestore.CacheStore;

import app.feature.cache.FeatureCacheRegistry;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both registries are checked by Intrinsics.checkNotNullParameter but never used; each call returns a new CacheStore.
 */
public final class CacheFactory extends Lambda implements Function2 {
    /**
     * Single shared instance; the 2 passed to Lambda is the arity, matching invoke's two
     * parameters.
     */
    public static final CacheFactory CACHE_FACTORY = new CacheFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeatureCacheRegistry featureCacheRegistry = (FeatureCacheRegistry) obj;
        FeatureCacheRegistry featureCacheRegistry2 = (FeatureCacheRegistry) obj2;
        // Wrong argument types fail at the casts above with ClassCastException, and nulls fail at
        // these checks; both happen before any store is created.
        Intrinsics.checkNotNullParameter(featureCacheRegistry, "$this$getCache");
        Intrinsics.checkNotNullParameter(featureCacheRegistry2, "it");
        return new CacheStore();
    }

    public CacheFactory(int arity) {
        super(arity);
    }
}
