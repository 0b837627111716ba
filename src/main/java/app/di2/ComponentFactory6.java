package app.di2;

/**
 * Built by SwitchingProvider case 6, which passes itself in as component.
 */
public final class ComponentFactory6 {

    public final SwitchingProvider component;

    public ComponentFactory6(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
