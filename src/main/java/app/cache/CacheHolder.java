/*
 * Holds one cache value, created once when each holder is constructed.
 */
package app.cache;

import app.cache5.CachedValue;
import app.feature.cache.FeatureCacheHolder;

public final class CacheHolder extends FeatureCacheHolder {
    public final CachedValue store = createCache(null);
}
