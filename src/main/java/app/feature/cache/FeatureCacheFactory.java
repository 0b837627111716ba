/*
 * Creator that returns a fresh FeatureCacheNode for two FeatureCacheRegistry arguments, the shape
 * in which FeatureCacheRegistry.getOrCreate calls its creator with the registry passed twice.
 */
package app.feature.cache;

import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;

import app.function.BinaryFunction;

public final class FeatureCacheFactory extends Lambda implements BinaryFunction {
    public static final FeatureCacheFactory instance = new FeatureCacheFactory(2);

    public FeatureCacheFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeatureCacheRegistry holder = (FeatureCacheRegistry) obj;
        FeatureCacheRegistry it = (FeatureCacheRegistry) obj2;
        AppUtilsKt.checkNotNullParameter(holder, "$this$getCache");
        AppUtilsKt.checkNotNullParameter(it, "it");
        // The arguments are only checked, never used, so each call yields a new node with its own
        // cache.
        return new FeatureCacheNode();
    }
}
