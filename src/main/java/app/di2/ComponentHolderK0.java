/*
 * Holds one SwitchingProvider in a public final field that only the constructor sets.
 */
package app.di2;

public final class ComponentHolderK0 {
    public final SwitchingProvider component;

    public ComponentHolderK0(SwitchingProvider component) {
        this.component = component;
    }
}
