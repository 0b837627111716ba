/*
 * Holds the SwitchingProvider given to its constructor and declares nothing else.
 */
package app.di2;

public final class ComponentRefO {
    public final SwitchingProvider switchingProvider;

    public ComponentRefO(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
