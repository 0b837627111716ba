package more.cache.factory;

import app.support.AppUtilsKt;

import app.feature.cache.FeatureCacheRegistry;

import app.function.BinaryFunction;

import kotlin.jvm.internal.Lambda;

import more.cache.MoreModulesCache;

/**
 * Makes the MoreModulesCache in the feature cache registry: each call returns a new, empty one, which the
 * registry then keeps under its class.
 */
public final class MoreModulesCacheFactory extends Lambda implements BinaryFunction {
    public static final MoreModulesCacheFactory INSTANCE = new MoreModulesCacheFactory(2);

    public MoreModulesCacheFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        AppUtilsKt.checkNotNullParameter((FeatureCacheRegistry) receiver, "$this$getCache");
        AppUtilsKt.checkNotNullParameter((FeatureCacheRegistry) argument, "it");
        return new MoreModulesCache();
    }
}
