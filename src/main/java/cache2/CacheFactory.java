/*
 * Shared two-argument function that requires both arguments to be non-null FeatureCacheRegistry
 * values and returns a new ViewModelHolder, using neither argument beyond those checks.
 */
package cache2;

import app.support.AppUtilsKt;

import app.feature.cache.FeatureCacheRegistry;

import app.state2.ViewModelHolder;

import app.function.BinaryFunction;

import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements BinaryFunction {
    public static final CacheFactory INSTANCE = new CacheFactory(2);

    public CacheFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // Both casts come first, so a wrong type throws ClassCastException before the null checks.
        FeatureCacheRegistry $this$getCache = (FeatureCacheRegistry) receiver;
        FeatureCacheRegistry it = (FeatureCacheRegistry) value;
        AppUtilsKt.checkNotNullParameter($this$getCache, "$this$getCache");
        AppUtilsKt.checkNotNullParameter(it, "it");
        // Each call builds a fresh holder, so separate calls never return the same instance.
        return new ViewModelHolder();
    }
}
