/*
 * A two-argument function object, shared through the static instance, that returns a new AppState
 * on every call. Both arguments are cast to FeatureCacheRegistry and null-checked, but their
 * contents do not affect the result.
 */
package cache.provider;

import app.feature.cache.FeatureCacheRegistry;

import app.function.BinaryFunction;

import app.state.AppState;

import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements BinaryFunction {
   public static final CacheFactory instance = new CacheFactory(2);

   @Override
   public final Object invoke(Object receiver, Object argument) {
      FeatureCacheRegistry registry = (FeatureCacheRegistry) receiver;
      FeatureCacheRegistry it = (FeatureCacheRegistry) argument;
      AppUtilsKt.checkParameterNotNull(registry, "$this$getCache");
      AppUtilsKt.checkParameterNotNull(it, "it");
      return new AppState();
   }

   public CacheFactory(int arity) {
      super(arity);
   }
}
