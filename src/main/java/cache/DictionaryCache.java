package cache;

import app.cache5.CachedValue;
import app.feature.cache.FeatureCacheHolder;

/**
 * The dictionaries (banks, options of the forms) as last loaded: empty until the first load, and
 * emptied again when the registry invalidates its caches.
 */
public final class DictionaryCache extends FeatureCacheHolder {
    public final CachedValue cache = createCache(null);
}
