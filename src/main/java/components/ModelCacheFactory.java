/*
 * Builds a ModelCache from whatever the container's d method returns for ModelLoader.class. The
 * single INSTANCE has no state and can be shared.
 */
package components;

import androidx.appcompat.widget.g4_2;

import app.dispatch5.ComponentFactory;

import ml.cache.ModelCache;
import ml.loader.ModelLoader;

public final class ModelCacheFactory implements ComponentFactory {
    public static final ModelCacheFactory INSTANCE = new ModelCacheFactory();

    @Override
    public final Object create(g4_2 container) {
        return new ModelCache(container.d(ModelLoader.class));
    }
}
