package companyscreen.cache.factory;

import app.support.AppUtilsKt;

import app.feature.cache.FeatureCacheRegistry;

import app.function.BinaryFunction;

import kotlin.jvm.internal.Lambda;

import companyscreen.cache.CompanyScreenCache;

/**
 * Makes the CompanyScreenCache in the feature cache registry: each call returns a new, empty one, which the
 * registry then keeps under its class.
 */
public final class CompanyScreenCacheFactory extends Lambda implements BinaryFunction {
    public static final CompanyScreenCacheFactory INSTANCE = new CompanyScreenCacheFactory(2);

    public CompanyScreenCacheFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        AppUtilsKt.checkNotNullParameter((FeatureCacheRegistry) receiver, "$this$getCache");
        AppUtilsKt.checkNotNullParameter((FeatureCacheRegistry) argument, "it");
        return new CompanyScreenCache();
    }
}
