/*
 * Supplies the agreement signing fragment with its view model, chosen by classId. Id 1 builds a
 * fresh AgreementSigningViewModel from the fragment's navigation arguments and the app's
 * dependency component. Any other id besides 0 wraps an id-1 provider in a LazyProvider. Id 0
 * instead starts the AgreementSigningFlow on the view model the fragment already holds.
 */
package agreement2;

import agreementapi.AgreementApi;
import analytics.AgreementAnalytics;
import kotlin.Unit;
import http.ConfigBuilder;
import di.AgreementSigningViewAssistedFactory;
import app.di2.AppComponent;
import app.di2.SwitchingProvider;
import app.payment3.CoroutineFlowUtils;
import app.function.NullaryFunction;
import mappers.AgreementMapper;
import app.navigation2.NavigationUtils;
import repository.AgreementRepository;
import retrofit2.Retrofit;
import unnamed.TextHelpers;
import kotlin.jvm.internal.Lambda;
import storageimpl.AgreementStorageImpl;
import app.support.AppUtilsKt;
import app.company.model.LazyProvider;

import com.google.android.gms.internal.measurement.s4_2;

import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput;
import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment;
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel;

public final class AgreementSigningViewModelProvider extends Lambda implements NullaryFunction {
    public final int classId;
    public final AgreementSigningFragment fragment;

    public Object invoke() {
        switch (this.classId) {
            case 0: {
                AgreementSigningViewModel agreementSigningViewModel = this.fragment.getViewModel();
                // Runs the same loading flow that LoadTermsCoroutine starts, on the fragment's
                // current view model.
                CoroutineFlowUtils.collectFromSource(agreementSigningViewModel, true, new AgreementSigningFlow(agreementSigningViewModel));
                return Unit.INSTANCE;
            }
            case 1: {
                // A null factory ends in throwUninitialized naming viewModelAssistedFactory. The
                // throw null after it runs only if that call returns, and then raises a
                // NullPointerException.
                AgreementSigningViewAssistedFactory agreementSigningViewAssistedFactory = this.fragment.viewModelFactory;
                if (agreementSigningViewAssistedFactory == null) {
                    AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                    throw null;
                }
                // The signing input is optional and may be null. In that case the view model falls
                // back to empty strings and a null date.
                AgreementSigningInput agreementSigningInput = (AgreementSigningInput) NavigationUtils.getParcelableCompat(this.fragment.T(), "agreementSigningInput", AgreementSigningInput.class);
                Object parcelableCompat = NavigationUtils.getParcelableCompat(this.fragment.T(), "company", CompanyModel.class);
                // Company and agreement are both required. A missing one ends in
                // IllegalStateException naming its key, and company is checked first.
                if (parcelableCompat != null) {
                    CompanyModel company = (CompanyModel) parcelableCompat;
                    Object parcelableCompat2 = NavigationUtils.getParcelableCompat(this.fragment.T(), "agreement", AgreementModel.class);
                    if (parcelableCompat2 != null) {
                        AgreementModel agreement = (AgreementModel) parcelableCompat2;
                        ConfigBuilder configBuilder = new ConfigBuilder(28);
                        SwitchingProvider component = agreementSigningViewAssistedFactory.component;
                        AppComponent appComponent = component.component;
                        // The API is created from the app's Retrofit instance. The data source
                        // pairs it with a new AgreementMapper and backs a new repository.
                        AgreementApi agreementApi = (AgreementApi) TextHelpers.requireService((Retrofit) appComponent.retrofitProvider.get(), "retrofit", AgreementApi.class, "create(...)");
                        AgreementMapper agreementMapper = new AgreementMapper();
                        s4_2 dataSource = new s4_2(agreementApi, agreementMapper);
                        AgreementRepository repository = new AgreementRepository(dataSource);
                        // The repository's dependency is set after construction, so it stays unset
                        // until this line runs.
                        repository.dependency = appComponent.provideDependency();
                        AppComponent appComponent2 = component.component;
                        // Storage and analytics come from the same app component that the
                        // repository used.
                        AgreementStorageImpl agreementStorage = AppComponent.createAgreementStorage(appComponent2);
                        AgreementAnalytics agreementAnalytics = (AgreementAnalytics) appComponent2.agreementAnalyticsProvider.get();
                        return new AgreementSigningViewModel(agreementSigningInput, company, agreement, configBuilder, repository, agreementStorage, agreementAnalytics);
                    }
                    throw new IllegalStateException("Parcelable with key agreement must exist".toString());
                }
                throw new IllegalStateException("Parcelable with key company must exist".toString());
            }
            // Returns a LazyProvider around a new id-1 provider for the same fragment, so each
            // call here yields a fresh holder.
            default: {
                AgreementSigningViewModelProvider provider = new AgreementSigningViewModelProvider(this.fragment, 1);
                return new LazyProvider(provider);
            }
        }
    }

    public AgreementSigningViewModelProvider(final AgreementSigningFragment fragment, final int classId) {
        super(0);
        this.classId = classId;
        this.fragment = fragment;
    }
}
