/*
 * Built by SwitchingProvider case 11, which passes itself in as component.
 */
package app.di2;

public final class ComponentFactory11 {

    public final SwitchingProvider component;

    public ComponentFactory11(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
