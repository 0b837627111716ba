package app.di2;

/**
 * Built by SwitchingProvider case 30, which passes itself in as component.
 */
public final class ComponentFactory30 {

    public final SwitchingProvider component;

    public ComponentFactory30(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
