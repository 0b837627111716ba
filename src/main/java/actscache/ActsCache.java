package actscache;

import app.cache5.CachedValue;
import app.feature.cache.FeatureCacheHolder;
import app.model.ActsInfoModel;

/**
 * The acts' cache in the feature cache registry: how many acts are in each state, none at first.
 */
public final class ActsCache extends FeatureCacheHolder {
    public final CachedValue acts = createCache(new ActsInfoModel(0, 0, 0, 0, 0));
}
