/*
 * Two-argument lambda that rejects null arguments, each cast to FeatureCacheRegistry, and returns
 * a new, separate CacheHolder on every call; FACTORY is the shared instance.
 */
package app.cache4;

import app.feature.cache.FeatureCacheRegistry;

import app.function.BinaryFunction;

import kotlin.jvm.internal.Lambda;

import app.support.AppUtilsKt;

public final class CacheFactory extends Lambda implements BinaryFunction {
    /**
     * Arity 2 matches the two arguments invoke takes.
     */
    public static final CacheFactory FACTORY = new CacheFactory(2);

    public CacheFactory(int i) {
        super(i);
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        AppUtilsKt.checkNotNullParameter((FeatureCacheRegistry) obj, "$this$getCache");
        AppUtilsKt.checkNotNullParameter((FeatureCacheRegistry) obj2, "it");
        return new CacheHolder();
    }
}
