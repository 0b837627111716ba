package companyscreen.cache;

import app.cache5.CachedValue;
import app.feature.cache.FeatureCacheHolder;

/**
 * The company screen's cache: one value, the last loaded profile, empty until the first load.
 */
public final class CompanyScreenCache extends FeatureCacheHolder {
    public final CachedValue store;

    public CompanyScreenCache() {
        this.store = createCache(null);
    }
}
