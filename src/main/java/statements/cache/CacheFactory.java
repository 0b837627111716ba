/*
 * Two-argument function, shared through the singleton INSTANCE, that builds a new StatementCache
 * on every call; both arguments must be FeatureCacheRegistry instances, and they are only checked,
 * never otherwise used.
 */
package statements.cache;

import app.feature.cache.FeatureCacheRegistry;

import app.support.AppUtilsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements Function2 {

    public static final CacheFactory INSTANCE = new CacheFactory(2);

    public CacheFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        FeatureCacheRegistry owner = (FeatureCacheRegistry) first;
        FeatureCacheRegistry it = (FeatureCacheRegistry) second;
        // A null in either argument fails here, before any cache is made.
        AppUtilsKt.checkNotNullParameter(owner, "$this$getCache");
        AppUtilsKt.checkNotNullParameter(it, "it");
        return new StatementCache();
    }
}
