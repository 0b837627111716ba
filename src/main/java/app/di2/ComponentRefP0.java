/*
 * Stores the SwitchingProvider passed in at construction and declares no other members.
 */
package app.di2;

public final class ComponentRefP0 {
    public final SwitchingProvider switchingProvider;

    public ComponentRefP0(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
