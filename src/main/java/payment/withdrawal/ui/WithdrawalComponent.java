package payment.withdrawal.ui;

/**
 * The fragment component's entry point for the withdrawal condition screen
 * (WithdrawalConditionFragment): app.details.HiltFragmentBase casts the fragment's component
 * (app.di2.FeatureComponent2, which implements it) to it before injecting.
 */
public interface WithdrawalComponent {
}
