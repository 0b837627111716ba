package app.di2;

/**
 * Holds one RetainedComponent; the final field never changes after construction.
 */
public final class AppComponentHolder {
    public final RetainedComponent component;

    public AppComponentHolder(RetainedComponent component) {
        this.component = component;
    }
}
