package app.di2;

import analytics6.AuthEventReporter;
import otpconfirm.OtpConfirmViewModel;
import pin.SecurityRepository;

/**
 * Built by SwitchingProvider case 6, which passes itself in as component. The code screen
 * (AuthIxmeZoFragment, through otpconfirm.HiltBaseFragment) makes its view model with it.
 */
public final class ComponentFactory6 {

    public final SwitchingProvider component;

    public ComponentFactory6(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /**
     * The code screen's view model for [phone], whose sent code has [hash], over the app
     * component's auth interactor (binding 37, one for the app) and sign-in analytics (binding 41).
     */
    public OtpConfirmViewModel create(String phone, String hash) {
        AppComponent app = component.component;
        return new OtpConfirmViewModel(phone, hash, (SecurityRepository) app.sessionStoreProvider.get(),
                (AuthEventReporter) app.appWiringProvider.get());
    }
}
