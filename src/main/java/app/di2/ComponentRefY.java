/*
 * Holds the SwitchingProvider passed to its constructor and declares nothing else.
 */
package app.di2;

public final class ComponentRefY {
    public final SwitchingProvider switchingProvider;

    public ComponentRefY(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
