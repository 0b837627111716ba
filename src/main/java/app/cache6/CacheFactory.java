/*
 * A two-argument function that checks that both arguments are non-null registries and then returns
 * a new DocumentsViewModel without reading either of them; INSTANCE is a shared instance built
 * with arity 2.
 */
package app.cache6;

import app.support.AppUtilsKt;

import app.feature.cache.FeatureCacheRegistry;

import app.function.BinaryFunction;

import app.viewmodel.base.DocumentsViewModel;

import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements BinaryFunction {
   public static final CacheFactory INSTANCE = new CacheFactory(2);

   public CacheFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      FeatureCacheRegistry registry = (FeatureCacheRegistry) receiver;
      FeatureCacheRegistry it = (FeatureCacheRegistry) argument;
      AppUtilsKt.checkNotNullParameter(registry, "$this$getCache");
      AppUtilsKt.checkNotNullParameter(it, "it");
      // Each call builds a fresh view model, and nothing is kept between calls.
      return new DocumentsViewModel();
   }
}
