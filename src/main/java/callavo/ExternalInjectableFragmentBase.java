package callavo;

import di.IdCardViewModelFactory;
import di.ModuleProviders;
import di.PassportViewModelFactory;
import di.PhotoApproveViewModelFactory;
import di.PhotoViewModelFactory;
import di.SelfieViewModelFactory;
import idcard.IdentificationIdCardFragmentInjector;
import passport.IdentificationPassportFragmentInjector;
import photo.IdentificationPhotoFragmentInjector;
import photoapprove.IdentificationPhotoApproveFragmentInjector;
import selfie.IdentificationSelfieFragmentInjector;
import app.company.toolbar.TaggedHolder;
import vacations.VacationsFragmentInjector;
import app.di2.FeatureComponent2;
import ru.selvotec.feature_user_identification_impl.presentation.idcard.IdentificationIdCardFragment;
import ru.selvotec.feature_user_identification_impl.presentation.passport.IdentificationPassportFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photoapprove.IdentificationPhotoApproveFragment;
import ru.selvotec.feature_user_identification_impl.presentation.selfie.IdentificationSelfieFragment;
import ru.selvotec.feature_vacations.vacations.presentation.list.ui.VacationsFragment;

/**
 * The injectIfNeeded cases of InjectableFragmentBase whose screens do not compile yet (2 and 4-7:
 * the identification screens; the default, the withdrawal screen, is back in InjectableFragmentBase), moved here unchanged; out of the build (see README,
 * "Not yet in the build"), back into InjectableFragmentBase when they do.
 */
public abstract class ExternalInjectableFragmentBase extends InjectableFragmentBase {
    public ExternalInjectableFragmentBase(int layoutId, int variant) {
        super(layoutId, variant);
    }

    public final void injectIfNeeded() {
        switch (variant) {
            case 2: {
                if (injected) return;
                injected = true;
                IdentificationIdCardFragmentInjector component = (IdentificationIdCardFragmentInjector) k();
                IdentificationIdCardFragment self = (IdentificationIdCardFragment) this;
                FeatureComponent2 sub = (FeatureComponent2) component;
                self.viewModel = (IdCardViewModelFactory) sub.serviceProvider45.get();
                // Variants 2, 4 and 7 also take photoPickerOptions from the parent component
                // rather than from a provider of this one. The order of the two assignments does
                // not matter, since neither reads the other.
                self.photoPickerOptions = ModuleProviders.provideSecuritySettings(sub.parentComponent);
                return;
            }
            case 4: {
                if (injected) return;
                injected = true;
                IdentificationPassportFragmentInjector component = (IdentificationPassportFragmentInjector) k();
                IdentificationPassportFragment self = (IdentificationPassportFragment) this;
                FeatureComponent2 sub = (FeatureComponent2) component;
                self.viewModel = (PassportViewModelFactory) sub.serviceProvider46.get();
                self.photoPickerOptions = ModuleProviders.provideSecuritySettings(sub.parentComponent);
                return;
            }
            case 5: {
                if (injected) return;
                injected = true;
                IdentificationPhotoFragmentInjector component = (IdentificationPhotoFragmentInjector) k();
                ((IdentificationPhotoFragment) this).viewModelFactory = (PhotoViewModelFactory) ((FeatureComponent2) component).serviceProvider48.get();
                return;
            }
            case 6: {
                if (injected) return;
                injected = true;
                IdentificationPhotoApproveFragmentInjector component = (IdentificationPhotoApproveFragmentInjector) k();
                ((IdentificationPhotoApproveFragment) this).viewModelFactory = (PhotoApproveViewModelFactory) ((FeatureComponent2) component).serviceProvider49.get();
                return;
            }
            case 7: {
                if (injected) return;
                injected = true;
                IdentificationSelfieFragmentInjector component = (IdentificationSelfieFragmentInjector) k();
                IdentificationSelfieFragment self = (IdentificationSelfieFragment) this;
                FeatureComponent2 sub = (FeatureComponent2) component;
                self.viewModelFactory = (SelfieViewModelFactory) sub.serviceProvider50.get();
                self.photoPickerOptions = ModuleProviders.provideSecuritySettings(sub.parentComponent);
                return;
            }
        }
    }
}
