package app.di2;

/**
 * Built by SwitchingProvider case 4, which passes itself in as component.
 */
public final class ComponentFactory4 {

    public final SwitchingProvider component;

    public ComponentFactory4(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
