package app.di2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics6.AuthEventReporter;
import app.auth.PhoneAuthViewModel;
import pin.SecurityRepository;

/**
 * Built by SwitchingProvider case 5, which passes itself in as component. The sign-in screen
 * (AuthFragment, HiltBaseFragment id 7) makes its view model with it.
 */
public final class ComponentFactory5 implements ViewModelProvider.Factory {

    public final SwitchingProvider component;

    public ComponentFactory5(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /**
     * The sign-in view model over the app component's auth interactor (binding 37, one for the app), its companies
     * (createProfileRepository) and its sign-in analytics (binding 41).
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppComponent app = component.component;
        return (T) new PhoneAuthViewModel(true, (SecurityRepository) app.sessionStoreProvider.get(),
                app.createProfileRepository(), (AuthEventReporter) app.appWiringProvider.get());
    }
}
