/*
 * Supplies a new CacheHolder for a pair of FeatureCacheRegistry arguments. The shared instance is
 * a two-argument function object whose invoke rejects null arguments but otherwise ignores their
 * contents.
 */
package app.cache;

import app.feature.cache.FeatureCacheRegistry;
import app.function.BinaryFunction;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

public final class CacheFactory extends Lambda implements BinaryFunction {
    public static final CacheFactory instance = new CacheFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        FeatureCacheRegistry receiver = (FeatureCacheRegistry) p1;
        FeatureCacheRegistry it = (FeatureCacheRegistry) p2;
        AppUtilsKt.checkNotNullParameter(receiver, "$this$getCache");
        AppUtilsKt.checkNotNullParameter(it, "it");
        // Each call builds a fresh holder, so no cache is shared between calls.
        return new CacheHolder();
    }

    public CacheFactory(int arity) {
        super(arity);
    }
}
