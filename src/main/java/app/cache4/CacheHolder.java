/*
 * Holds one CachedValue, created by createCache(null) as each holder is constructed.
 */
package app.cache4;

import app.cache5.CachedValue;

import app.feature.cache.FeatureCacheHolder;

public final class CacheHolder extends FeatureCacheHolder {
    public final CachedValue cache = createCache(null);
}
