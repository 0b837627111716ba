/*
 * Keeps application state as caches: single-value caches made by the inherited createCache, one
 * starting from null and one from CacheDefaults.DEFAULT, plus a KeyedCache built in the
 * constructor.
 */
package app.state;

import app.cache5.CachedValue;
import app.cache5.KeyedCache;
import app.collections.CacheDefaults;
import app.feature.cache.FeatureCacheHolder;

import java.util.List;

public final class AppState extends FeatureCacheHolder {

    public final CachedValue nullState = createCache(null);
    public final CachedValue initialState = createCache(CacheDefaults.DEFAULT);
    public final KeyedCache stateHolder;

    public AppState() {
        KeyedCache cacheMap = new KeyedCache();
        // registered with the holder's cache list alongside the caches created above
        ((List) scopes.getValue()).add(cacheMap);
        // Assigned after registration, so the field and the list entry are the same instance.
        stateHolder = cacheMap;
    }
}
