package app.di2;

/**
 * Built by SwitchingProvider case 8, which passes itself in as provider (the balance details
 * builder reads it under that name).
 */
public final class ComponentFactory8 {

    public final SwitchingProvider provider;

    public ComponentFactory8(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }
}
