package documents.cache.factory;

import app.support.AppUtilsKt;

import app.feature.cache.FeatureCacheRegistry;

import app.function.BinaryFunction;

import kotlin.jvm.internal.Lambda;

import viewmodel.PayslipViewModel;

/**
 * Makes the documents repository's cache in the feature cache registry: each call returns a new
 * PayslipViewModel (the documents' paging info), which the registry then keeps under its class.
 */
public final class DocumentsCacheFactory extends Lambda implements BinaryFunction {
    public static final DocumentsCacheFactory INSTANCE = new DocumentsCacheFactory(2);

    public DocumentsCacheFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        AppUtilsKt.checkNotNullParameter((FeatureCacheRegistry) receiver, "$this$getCache");
        AppUtilsKt.checkNotNullParameter((FeatureCacheRegistry) argument, "it");
        return new PayslipViewModel();
    }
}
