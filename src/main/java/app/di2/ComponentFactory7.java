package app.di2;

/**
 * Built by SwitchingProvider case 7, which passes itself in as component.
 */
public final class ComponentFactory7 {

    public final SwitchingProvider component;

    public ComponentFactory7(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
