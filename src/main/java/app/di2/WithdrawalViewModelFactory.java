package app.di2;

/**
 * The fragment component's factory of the withdrawal screen (WithdrawalFragment, view model built
 * by withdrawal.presentation.ViewModelProvider): built by SwitchingProvider case 53, which passes
 * itself in.
 */
public final class WithdrawalViewModelFactory {
    public final SwitchingProvider switchingProvider;

    public WithdrawalViewModelFactory(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
