package app.details;

import app.di2.ComponentRef1;
import app.di2.FeatureComponent2;

import payment.withdrawal.ui.WithdrawalComponent;

import ru.selvotec.feature_withdrawal_impl.presentation.withdrawalcondition.WithdrawalConditionFragment;

/**
 * The injectMembers case of HiltFragmentBase whose screen is not in the build (the default: the
 * withdrawal condition); out of the build (see README, "Out of the build").
 */
public abstract class ExternalHiltFragmentBase extends HiltFragmentBase {
    public ExternalHiltFragmentBase(int variant) {
        super(variant);
    }

    public final void injectMembers() {
        switch (variant) {
            default:
                if (!injected) {
                    injected = true;
                    WithdrawalComponent component = (WithdrawalComponent) k();
                    ((WithdrawalConditionFragment) this).dialogHelper = (ComponentRef1) ((FeatureComponent2) component).componentRef1Provider.get();
                }
        }
    }
}
