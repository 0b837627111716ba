/*
 * Keeps the SwitchingProvider it receives in a public final field and declares no other members.
 */
package app.di2;

public final class ComponentRefX0 {
    public final SwitchingProvider switchingProvider;

    public ComponentRefX0(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
