package app.di2;

/**
 * Holds only a SwitchingProvider reference and has no other state or behavior.
 */
public final class ComponentRefQ {
    public final SwitchingProvider switchingProvider;

    public ComponentRefQ(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
