/*
 * Stores the SwitchingProvider passed at construction and declares no other members.
 */
package app.di2;

public final class ComponentRefV {
    public final SwitchingProvider switchingProvider;

    public ComponentRefV(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
