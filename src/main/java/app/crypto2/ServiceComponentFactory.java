/*
 * Singleton factory that builds a MenuItemMapper from the PlaceholderComponent and the
 * ComponentDependency fetched through container.a, with a fixed 0 as the middle argument. Each
 * fetched object is cast to the class it was requested by.
 */
package app.crypto2;

import androidx.appcompat.widget.g4_2;

import app.dispatch5.ComponentFactory;

import config.ComponentDependency;

public final class ServiceComponentFactory implements ComponentFactory {
    public static final ServiceComponentFactory INSTANCE = new ServiceComponentFactory();

    @Override
    public final Object create(g4_2 container) {
        return new MenuItemMapper((PlaceholderComponent) container.a(PlaceholderComponent.class), 0, (ComponentDependency) container.a(ComponentDependency.class));
    }
}
