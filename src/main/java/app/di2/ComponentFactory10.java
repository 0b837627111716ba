/*
 * Built by SwitchingProvider case 10, which passes itself in as component.
 */
package app.di2;

public final class ComponentFactory10 {

    public final SwitchingProvider component;

    public ComponentFactory10(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
