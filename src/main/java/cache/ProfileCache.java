package cache;

import app.cache5.CachedValue;
import app.feature.cache.FeatureCacheHolder;

/**
 * The signed-in user's profile as last loaded or saved: empty until then, and emptied again when
 * the registry invalidates its caches.
 */
public final class ProfileCache extends FeatureCacheHolder {
    public final CachedValue value = createCache(null);
}
