package app.di2;

/**
 * Same shape as AppComponentHolder: one final SwitchingProvider reference, never reassigned.
 */
public final class ServiceComponentHolder {
    public final SwitchingProvider component;

    public ServiceComponentHolder(SwitchingProvider component) {
        this.component = component;
    }
}
