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
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return withAccountDeleted(false).create(modelClass);
    }

    /**
     * The factory for one sign-in screen, as its compiled form makes it from the screen's arguments: with
     * isAccountDeleted the view model tells that the account has been deleted.
     */
    public ViewModelProvider.Factory withAccountDeleted(boolean isAccountDeleted) {
        AppComponent app = component.component;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new PhoneAuthViewModel(isAccountDeleted, (SecurityRepository) app.sessionStoreProvider.get(),
                        app.createProfileRepository(), (AuthEventReporter) app.appWiringProvider.get());
            }
        };
    }
}
