package app.di2;

/**
 * Holds only a SwitchingProvider reference and has no other state or behavior.
 */
public class ComponentRefW {
    public final SwitchingProvider switchingProvider;

    public ComponentRefW(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
