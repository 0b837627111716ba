package di;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.AgreementAnalytics;
import app.di2.AppComponent;
import app.di2.SwitchingProvider;
import app.dispatch5.ServiceHolder;
import app.mapping.PushSdkAdapter;
import callavo.AgreementSigningViewModel;
import pin.SecurityRepository;
import retrofit2.Retrofit;
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;
import terms.TermsApi;

/**
 * The fragment component's factory of the company terms screen (CallaVoFragment): built by
 * SwitchingProvider case 44, which passes itself in. The screen's view model gets the company and
 * whether the screen may go back from the screen's arguments ("company", "canGoBack"), which the
 * screen gives it before its view model is made.
 */
public final class CallaVoViewModelFactory implements ViewModelProvider.Factory {
    public final SwitchingProvider component;

    public Bundle arguments;

    public CallaVoViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppComponent app = component.component;
        Bundle args = arguments;
        CompanyModel company = args.getParcelable("company");
        TermsApi termsApi = ((Retrofit) app.retrofitProvider.get()).create(TermsApi.class);
        return (T) new AgreementSigningViewModel(args.getBoolean("canGoBack", false), company,
                new ServiceHolder(termsApi, null, null, null), (SecurityRepository) app.sessionStoreProvider.get(),
                new PushSdkAdapter(0), (AgreementAnalytics) app.agreementAnalyticsProvider.get());
    }
}
