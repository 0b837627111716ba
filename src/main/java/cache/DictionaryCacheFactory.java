package cache;

import app.feature.cache.FeatureCacheRegistry;
import app.function.BinaryFunction;
import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;

/**
 * Makes the registry's DictionaryCache the first time it is asked for; a new one on each call.
 */
public final class DictionaryCacheFactory extends Lambda implements BinaryFunction {
    public static final DictionaryCacheFactory INSTANCE = new DictionaryCacheFactory(2);

    public DictionaryCacheFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        FeatureCacheRegistry registry = (FeatureCacheRegistry) receiver;
        FeatureCacheRegistry it = (FeatureCacheRegistry) argument;
        AppUtilsKt.checkParameterNotNull(registry, "$this$getCache");
        AppUtilsKt.checkParameterNotNull(it, "it");
        return new DictionaryCache();
    }
}
