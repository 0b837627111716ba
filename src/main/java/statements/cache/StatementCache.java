/*
 * Cache holder whose single cached value is created from an empty list when the holder is
 * constructed.
 */
package statements.cache;

import app.cache5.CachedValue;

import app.feature.cache.FeatureCacheHolder;

import kotlin.collections.CollectionsKt;

public final class StatementCache extends FeatureCacheHolder {
    public final CachedValue cache = createCache(CollectionsKt.emptyList());
}
