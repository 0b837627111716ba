/*
 * Holds one SwitchingProvider in a public final field that only the constructor sets.
 */
package app.di2;

public final class ComponentHolderH {
    public final SwitchingProvider component;

    public ComponentHolderH(SwitchingProvider component) {
        this.component = component;
    }
}
