package app.di2;

import components.BalanceDetailsViewModelFactory;

/**
 * Built by SwitchingProvider case 8, which passes itself in as provider (the balance details
 * builder reads it under that name); the balance details screen's view-model factory.
 */
public final class ComponentFactory8 extends BalanceDetailsViewModelFactory {

    public final SwitchingProvider provider;

    public ComponentFactory8(SwitchingProvider switchingProvider) {
        super(switchingProvider);
        this.provider = switchingProvider;
    }
}
