package app.di2;

/**
 * Built by SwitchingProvider case 5, which passes itself in as component.
 */
public final class ComponentFactory5 {

    public final SwitchingProvider component;

    public ComponentFactory5(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
