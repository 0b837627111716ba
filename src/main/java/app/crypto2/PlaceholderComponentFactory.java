/*
 * Singleton factory that builds a PlaceholderComponent from the object container.a returns for the
 * ConfigLoader class. The cast throws ClassCastException if that object has another type.
 */
package app.crypto2;

import androidx.appcompat.widget.g4_2;

import app.dispatch5.ComponentFactory;

import config.ConfigLoader;

public final class PlaceholderComponentFactory implements ComponentFactory {
    public static final PlaceholderComponentFactory INSTANCE = new PlaceholderComponentFactory();

    @Override
    public final Object create(g4_2 container) {
        return new PlaceholderComponent((ConfigLoader) container.a(ConfigLoader.class));
    }
}
