package receipt;

import app.feature.cache.FeatureCacheFactory;
import app.feature.cache.FeatureCacheNode;
import app.feature.cache.FeatureCacheRegistry;

import kotlin.jvm.internal.Reflection;

import prefs.AppPrefs;

import receipts.ReceiptApi;

/**
 * The receipts' source and the app's preferences that the rating prompt reads: the receipts API,
 * the app preferences and the receipts' list cache in the feature cache registry.
 */
public final class Preferences {
    public final ReceiptApi api;
    public final AppPrefs appPrefs;
    public final FeatureCacheNode node;

    public Preferences(ReceiptApi api, AppPrefs appPrefs, FeatureCacheRegistry cacheHolder) {
        this.api = api;
        this.appPrefs = appPrefs;
        this.node = (FeatureCacheNode) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(FeatureCacheNode.class), FeatureCacheFactory.instance);
    }
}
