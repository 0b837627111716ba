package callavo;

import di.ModuleProviders;
import di.PhotoViewModelFactory;
import di.WithdrawalViewModelFactory;
import photo.IdentificationPhotoFragmentInjector;
import app.company.toolbar.TaggedHolder;
import vacations.VacationsFragmentInjector;
import withdrawal.WithdrawalFragmentInjector;
import app.di2.FeatureComponent2;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;
import ru.selvotec.feature_vacations.vacations.presentation.list.ui.VacationsFragment;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

/**
 * The injectIfNeeded cases of InjectableFragmentBase whose screens do not compile yet (5 and the default:
 * the identification photo screen and the withdrawal screen), moved here unchanged; out of the build (see README,
 * "Not yet in the build"), back into InjectableFragmentBase when they do.
 */
public abstract class ExternalInjectableFragmentBase extends InjectableFragmentBase {
    public ExternalInjectableFragmentBase(int layoutId, int variant) {
        super(layoutId, variant);
    }

    public final void injectIfNeeded() {
        switch (variant) {
            case 5: {
                if (injected) return;
                injected = true;
                IdentificationPhotoFragmentInjector component = (IdentificationPhotoFragmentInjector) k();
                ((IdentificationPhotoFragment) this).viewModelFactory = (PhotoViewModelFactory) ((FeatureComponent2) component).serviceProvider48.get();
                return;
            }
            // Every variant outside 0 to 9 lands here and is treated as WithdrawalFragment.
            default: {
                if (injected) return;
                injected = true;
                WithdrawalFragmentInjector component = (WithdrawalFragmentInjector) k();
                ((WithdrawalFragment) this).tooltipManager = (WithdrawalViewModelFactory) ((FeatureComponent2) component).serviceProvider53.get();
                return;
            }
        }
    }
}
