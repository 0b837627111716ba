package more.cache;

import app.cache5.CachedValue;
import app.feature.cache.FeatureCacheHolder;

/**
 * The "more" page's cache: one value, the page's modules, empty until the first load; the repository's refresh reads it through cachedValue.
 */
public final class MoreModulesCache extends FeatureCacheHolder {
    public final CachedValue cachedValue;

    public MoreModulesCache() {
        this.cachedValue = createCache(null);
    }
}
