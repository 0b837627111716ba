/*
 * Keeps the SwitchingProvider passed to its constructor; it has no other members.
 */
package app.di2;

public final class ComponentRefT {
    public final SwitchingProvider switchingProvider;

    public ComponentRefT(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
