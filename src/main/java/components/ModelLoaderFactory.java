/*
 * Creates a new ModelLoader on each create call, around the ModelContext obtained from the
 * container's a method.
 */
package components;

import androidx.appcompat.widget.g4_2;

import app.dispatch5.ComponentFactory;

import ml.common.ModelContext;
import ml.loader.ModelLoader;

public final class ModelLoaderFactory implements ComponentFactory {
    public static final ModelLoaderFactory INSTANCE = new ModelLoaderFactory();

    @Override
    public final Object create(g4_2 container) {
        return new ModelLoader((ModelContext) container.a(ModelContext.class));
    }
}
