package tasks.cache;

import app.cache5.CachedValue;
import app.feature.cache.FeatureCacheHolder;

/**
 * The tasks' cache: one value, the last loaded task list, empty until the first load.
 */
public final class TasksCache extends FeatureCacheHolder {
    public final CachedValue store;

    public TasksCache() {
        this.store = createCache(null);
    }
}
