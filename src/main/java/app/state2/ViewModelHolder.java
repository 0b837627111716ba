/*
 * FeatureCacheHolder subclass holding one CachedValue made by createCache(null) at construction.
 */
package app.state2;

import app.cache5.CachedValue;
import app.feature.cache.FeatureCacheHolder;

public final class ViewModelHolder extends FeatureCacheHolder {
    public final CachedValue cache = createCache(null);
}
