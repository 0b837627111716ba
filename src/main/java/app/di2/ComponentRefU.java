/*
 * Holds only the SwitchingProvider given to its constructor, in a public final field.
 */
package app.di2;

public final class ComponentRefU {
    public final SwitchingProvider switchingProvider;

    public ComponentRefU(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
