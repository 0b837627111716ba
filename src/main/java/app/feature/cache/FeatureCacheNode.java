/*
 * Feature cache holding one CachedValue over CacheDefaults.INSTANCE, created and registered during
 * construction.
 */
package app.feature.cache;

import app.collections.CacheDefaults;

import app.cache5.CachedValue;

public final class FeatureCacheNode extends FeatureCacheHolder {
    public final CachedValue cache = createCache(CacheDefaults.INSTANCE);
}
