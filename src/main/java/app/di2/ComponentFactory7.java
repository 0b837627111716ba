package app.di2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import agreements.AgreementsInteractor;
import analytics6.AuthorizationAnalytics;
import app.auth.navigation.PinInputViewModel;
import app.dispatch5.ServiceHolder;
import companies.CompanyStore;
import install.source.ContextHolder;
import pin.SecurityRepository;
import retrofit2.Retrofit;
import terms.TermsApi;

/**
 * Built by SwitchingProvider case 7, which passes itself in as component. The PIN input screen
 * (PinInputFragment, HiltBaseFragment id 9) makes its view model with it.
 */
public final class ComponentFactory7 implements ViewModelProvider.Factory {

    public final SwitchingProvider component;

    public ComponentFactory7(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /**
     * The PIN input of the sign-in flow over the app component's auth interactor, the companies and
     * the terms (each with the component's error handler), the app's info and the sign-in analytics.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppComponent app = component.component;
        CompanyStore companies = new CompanyStore(app.createProfileRepository());
        companies.errorHandler = app.createJsonStorage();
        TermsApi termsApi = ((Retrofit) app.retrofitProvider.get()).create(TermsApi.class);
        AgreementsInteractor agreements = new AgreementsInteractor(new ServiceHolder(termsApi, null, null, null));
        agreements.errorHandler = app.createJsonStorage();
        return (T) new PinInputViewModel(true, (SecurityRepository) app.sessionStoreProvider.get(), companies, agreements,
                (ContextHolder) app.contextHolderProvider.get(), (AuthorizationAnalytics) app.appWiringProvider.get());
    }
}
