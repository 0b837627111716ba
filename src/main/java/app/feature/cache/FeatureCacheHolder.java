/*
 * Base for feature caches: createCache wraps a value in a CachedValue and records it in a lazily
 * held list, and invalidate walks that list, invalidating each node in insertion order.
 */
package app.feature.cache;

import java.util.Iterator;
import java.util.List;

import app.cache5.ListFactory;

import app.cache5.CachedValue;

import app.cache5.Invalidatable;

import app.base.LazyValue;

public abstract class FeatureCacheHolder implements FeatureScope {
    public final LazyValue scopes;

    public FeatureCacheHolder() {
        super();
        this.scopes = new LazyValue(ListFactory.instance);
    }

    public final CachedValue createCache(Object value) {
        CachedValue node = new CachedValue(value);
        ((List) this.scopes.getValue()).add(node);
        return node;
    }

    @Override
    public final void invalidate() {
        // Each entry is cast to Invalidatable; createCache is the only code here that adds
        // entries, and it adds CachedValue objects.
        Iterator iterator = ((List) this.scopes.getValue()).iterator();
        while (iterator.hasNext()) {
            ((Invalidatable) iterator.next()).invalidate();
        }
    }
}
