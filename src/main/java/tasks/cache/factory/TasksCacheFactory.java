package tasks.cache.factory;

import app.support.AppUtilsKt;

import app.feature.cache.FeatureCacheRegistry;

import app.function.BinaryFunction;

import kotlin.jvm.internal.Lambda;

import tasks.cache.TasksCache;

/**
 * Makes the TasksCache in the feature cache registry: each call returns a new, empty one, which the
 * registry then keeps under its class.
 */
public final class TasksCacheFactory extends Lambda implements BinaryFunction {
    public static final TasksCacheFactory INSTANCE = new TasksCacheFactory(2);

    public TasksCacheFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        AppUtilsKt.checkNotNullParameter((FeatureCacheRegistry) receiver, "$this$getCache");
        AppUtilsKt.checkNotNullParameter((FeatureCacheRegistry) argument, "it");
        return new TasksCache();
    }
}
