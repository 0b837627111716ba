/*
 * Holds the Application and a UnaryFunction called hooks as two final public fields, each set once
 * by the constructor.
 */
package app.container;

import android.app.Application;

import app.function.UnaryFunction;

public final class AppComponents {
    public final Application application;
    public final UnaryFunction hooks;

    public AppComponents(Application application, UnaryFunction hooks) {
        this.application = application;
        this.hooks = hooks;
    }
}
