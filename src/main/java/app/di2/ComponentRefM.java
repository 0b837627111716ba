package app.di2;

/**
 * Holds only a SwitchingProvider reference and has no other state or behavior.
 */
public final class ComponentRefM {
    public final SwitchingProvider switchingProvider;

    public ComponentRefM(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
