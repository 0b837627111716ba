package app.di2;

/**
 * Same shape as AppComponentHolder: one final RetainedComponent reference, never reassigned.
 */
public final class ServiceComponentHolder {
    public final RetainedComponent component;

    public ServiceComponentHolder(RetainedComponent component) {
        this.component = component;
    }
}
