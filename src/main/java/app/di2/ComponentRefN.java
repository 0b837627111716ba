package app.di2;

/**
 * Holds only a SwitchingProvider reference and has no other state or behavior.
 */
public final class ComponentRefN {
    public final SwitchingProvider switchingProvider;

    public ComponentRefN(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
