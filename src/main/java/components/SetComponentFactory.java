/*
 * Takes the set that the container's g method returns for the qualified ModelCache key and wraps
 * it in a ModelCacheRegistry. A new registry is built on each create call.
 */
package components;

import androidx.appcompat.widget.g4_2;

import java.util.Set;

import app.dispatch5.ComponentFactory;
import app.dispatch5.QualifiedKey;

import ml.cache.ModelCache;
import ml.cache.ModelCacheRegistry;

public final class SetComponentFactory implements ComponentFactory {
    public static final SetComponentFactory INSTANCE = new SetComponentFactory();

    @Override
    public final Object create(g4_2 container) {
        Set set = container.g(QualifiedKey.of(ModelCache.class));
        return new ModelCacheRegistry(set);
    }
}
