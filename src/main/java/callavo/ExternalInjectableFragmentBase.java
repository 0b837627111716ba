package callavo;

import di.ModuleProviders;
import di.PhotoViewModelFactory;
import photo.IdentificationPhotoFragmentInjector;
import app.company.toolbar.TaggedHolder;
import vacations.VacationsFragmentInjector;
import app.di2.FeatureComponent2;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;
import ru.selvotec.feature_vacations.vacations.presentation.list.ui.VacationsFragment;

/**
 * The injectIfNeeded case of InjectableFragmentBase whose screen does not compile yet (5: the
 * identification photo screen), moved here unchanged; out of the build (see README,
 * "Not yet in the build"), back into InjectableFragmentBase when it does.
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
        }
    }
}
