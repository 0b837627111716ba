/*
 * Holds a single cache slot, model, made by the inherited createCache with a null argument.
 */
package app.di;

import app.feature.cache.FeatureCacheHolder;
import app.cache5.CachedValue;

public final class ScopedHolder extends FeatureCacheHolder {
    public final CachedValue model = this.createCache(null);
}
