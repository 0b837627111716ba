package requisites;

import app.cache5.CachedValue;
import app.feature.cache.FeatureCacheHolder;

import collections.CacheDefaults;

/**
 * The requisites' cache in the feature cache registry: the banks list, empty at first. A change of
 * company invalidates it.
 */
public final class RequisitesCache extends FeatureCacheHolder {
    public final CachedValue cache = createCache(CacheDefaults.INSTANCE);
}
