package app.di2;

/**
 * Holds one SwitchingProvider; the final field never changes after construction.
 */
public final class AppComponentHolder {
    public final SwitchingProvider component;

    public AppComponentHolder(SwitchingProvider component) {
        this.component = component;
    }
}
