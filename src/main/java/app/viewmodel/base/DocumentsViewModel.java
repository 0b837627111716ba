/*
 * Feature-cache holder that exposes one CachedValue, created through createCache with null.
 */
package app.viewmodel.base;

import app.cache5.CachedValue;
import app.feature.cache.FeatureCacheHolder;

public final class DocumentsViewModel extends FeatureCacheHolder {

 public final CachedValue state = createCache(null);

}
