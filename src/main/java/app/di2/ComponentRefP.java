package app.di2;

/**
 * Holds only a SwitchingProvider reference and has no other state or behavior.
 */
public final class ComponentRefP {
    public final SwitchingProvider switchingProvider;

    public ComponentRefP(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
