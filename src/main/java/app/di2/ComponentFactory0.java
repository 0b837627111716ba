package app.di2;

/**
 * Built by SwitchingProvider case 0, which passes itself in as component.
 */
public final class ComponentFactory0 {
    public final SwitchingProvider component;

    public ComponentFactory0(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
