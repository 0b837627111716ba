package app.di2;

/**
 * Built by SwitchingProvider case 8, which passes itself in as component.
 */
public final class ComponentFactory8 {

    public final SwitchingProvider component;

    public ComponentFactory8(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
