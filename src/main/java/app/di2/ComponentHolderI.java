package app.di2;

/**
 * Holds one SwitchingProvider (the competition finished builder reads it as provider); the final
 * field is set only here.
 */
public final class ComponentHolderI {
    public final SwitchingProvider provider;

    public ComponentHolderI(SwitchingProvider component) {
        this.provider = component;
    }
}
