package statements.cache;

import app.cache5.CachedValue;

import app.feature.cache.FeatureCacheHolder;

import yf.s_2;

public final class StatementCache extends FeatureCacheHolder {
    /**
     * The initializer runs per instance, so each holder gets its own cache.
     */
    public final CachedValue cache = createCache(s_2.a);
}
