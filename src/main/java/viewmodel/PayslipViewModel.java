/*
 * View-model that holds one cached value, created at construction from a DocumentsInfo whose three
 * arguments are all zero.
 */
package viewmodel;

import app.cache5.CachedValue;
import app.feature.cache.FeatureCacheHolder;
import app.signing3.DocumentsInfo;

public final class PayslipViewModel extends FeatureCacheHolder {
    public final CachedValue store;

    public PayslipViewModel() {
        this.store = createCache(new DocumentsInfo(0, 0, 0));
    }
}
