package app.di2;

/**
 * Holds only a SwitchingProvider reference and has no other state or behavior.
 */
public final class ComponentRefR {
    public final SwitchingProvider switchingProvider;

    public ComponentRefR(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
