/*
 * Wraps the SwitchingProvider passed to its constructor and declares no methods besides.
 */
package app.di2;

public final class ComponentRefR0 {
    public final SwitchingProvider switchingProvider;

    public ComponentRefR0(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
