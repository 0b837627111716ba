/*
 * Holds one SwitchingProvider in a public final field that only the constructor sets.
 */
package app.di2;

public final class ComponentHolderJ {
    public final SwitchingProvider component;

    public ComponentHolderJ(SwitchingProvider component) {
        this.component = component;
    }
}
