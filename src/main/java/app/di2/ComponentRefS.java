/*
 * Holds the SwitchingProvider given at construction and declares nothing else.
 */
package app.di2;

public final class ComponentRefS {
    public final SwitchingProvider switchingProvider;

    public ComponentRefS(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
