/*
 * Stores the SwitchingProvider given at construction and declares nothing else.
 */
package app.di2;

public final class ComponentRefX {
    public final SwitchingProvider switchingProvider;

    public ComponentRefX(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
