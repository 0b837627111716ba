package app.details;

import app.di2.ComponentFactory4;
import app.di2.ComponentRef1;
import app.di2.FeatureComponent2;

import payment.withdrawal.ui.WithdrawalComponent;

import ru.selvotec.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawalcondition.WithdrawalConditionFragment;

/**
 * The injectMembers cases of HiltFragmentBase whose screens do not compile yet (0 and the default:
 * the application details and the withdrawal condition), moved here unchanged; out of the build
 * (see README, "Not yet in the build"), back into HiltFragmentBase when they do.
 */
public abstract class ExternalHiltFragmentBase extends HiltFragmentBase {
    public ExternalHiltFragmentBase(int variant) {
        super(variant);
    }

    public final void injectMembers() {
        switch (variant) {
            case 0:
                if (!injected) {
                    injected = true;
                    ButtonClickListener component = (ButtonClickListener) k();
                    ((ApplicationDetailsDialogFragment) this).dialogHelper = (ComponentFactory4) ((FeatureComponent2) component).componentFactory4Provider.get();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    WithdrawalComponent component = (WithdrawalComponent) k();
                    ((WithdrawalConditionFragment) this).dialogHelper = (ComponentRef1) ((FeatureComponent2) component).componentRef1Provider.get();
                }
        }
    }
}
