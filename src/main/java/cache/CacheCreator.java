/*
 * A shared two-argument function object that only null-checks its inputs and returns a new
 * FeatureCache on every call.
 */
package cache;

import app.feature.cache.FeatureCacheRegistry;
import app.featurecache.FeatureCache;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CacheCreator extends Lambda implements Function2 {

    public static final CacheCreator INSTANCE = new CacheCreator(2);

    public CacheCreator(int i) {
        // The arity passed to Lambda is 2, matching the two arguments of invoke.
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeatureCacheRegistry featureCacheRegistry = (FeatureCacheRegistry) obj;
        FeatureCacheRegistry featureCacheRegistry2 = (FeatureCacheRegistry) obj2;
        Intrinsics.checkNotNullParameter(featureCacheRegistry, "$this$getCache");
        Intrinsics.checkNotNullParameter(featureCacheRegistry2, "it");
        return new FeatureCache();
    }
}
