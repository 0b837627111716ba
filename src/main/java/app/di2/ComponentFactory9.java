/*
 * Built by SwitchingProvider case 9, which passes itself in as component.
 */
package app.di2;

public final class ComponentFactory9 {

    public final SwitchingProvider component;

    public ComponentFactory9(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
