package app.di2;

/**
 * Holds one SwitchingProvider; the final field is set only here.
 */
public final class ComponentHolderI {
    public final SwitchingProvider component;

    public ComponentHolderI(SwitchingProvider component) {
        this.component = component;
    }
}
