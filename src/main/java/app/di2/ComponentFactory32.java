/*
 * Built by SwitchingProvider case 32's sibling ids; keeps its SwitchingProvider as component.
 */
package app.di2;

public class ComponentFactory32 {

    public final SwitchingProvider component;

    public ComponentFactory32(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
