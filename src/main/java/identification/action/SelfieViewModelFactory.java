/*
 * Zero-argument supplier for the selfie fragment, where switchId picks the job. Id 0 navigates to
 * the user identification flow. Id 1 builds a new IdentificationPresenter from the fragment's
 * assisted factory and its identificationParams argument. Any other id returns a LazyProvider that
 * wraps a new id-1 supplier, so building the presenter goes through that supplier.
 */
package identification.action;

import app.support.AppUtilsKt;

import app.company.model.LazyProvider;

import app.di2.AppComponent;

import app.di2.ViewModelAssistedFactory;

import app.di2.FeatureComponent2;

import app.di2.SwitchingProvider;

import app.function.NullaryFunction;

import app.navigation2.NavigationUtils;

import kotlin.jvm.internal.Lambda;

import limits.DataMapper;

import limits.LimitsDataSource;

import ru.selvotec.R;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.selfie.IdentificationSelfieFragment;

import kotlin.Unit;

// One class for several fragment suppliers; switchId selects which one runs.
public final class SelfieViewModelFactory extends Lambda implements NullaryFunction {

    public final int switchId;
    public final IdentificationSelfieFragment fragment;

    public SelfieViewModelFactory(  IdentificationSelfieFragment selfie,int switchId) {
        super(0);
        this.switchId = switchId;
        this.fragment = selfie;
    }

    @Override 
    public final Object invoke() {
        IdentificationSelfieFragment selfie = this.fragment;
        switch (this.switchId) {
            case 0:
                selfie.findNavController().navigate(R.id.user_identification_flow, true);
                return Unit.INSTANCE;
            case 1:
                ViewModelAssistedFactory assistedFactory = selfie.viewModelFactory;
                // viewModelFactory must be injected before a presenter is requested. If it is
                // null, throwUninitialized is called with the field name, and throw null ends the
                // branch, since every path must return or throw.
                if (assistedFactory != null) {
                    // The fragment arguments must carry an IdentificationParams parcelable under
                    // identificationParams. Without it the call throws IllegalStateException
                    // rather than creating a presenter with no params.
                    Object identificationParams2 = NavigationUtils.getParcelableCompat(selfie.getArguments(), "identificationParams", IdentificationParams.class);
                    if (identificationParams2 != null) {
                        IdentificationParams params3 = (IdentificationParams) identificationParams2;
                        SwitchingProvider provider = assistedFactory.provider;
                        // Each call creates new LimitsDataSource and DataMapper objects, while the
                        // settings repository and the HTTP client wrapper come from the assisted
                        // factory's provider component and feature module.
                        return new IdentificationPresenter(new LimitsDataSource(), params3, new DataMapper(8), AppComponent.provideSettingsRepository(provider.component), FeatureComponent2.createHttpClientWrapper(provider.featureModule));
                    } else {
                        throw new IllegalStateException("Parcelable with key identificationParams must exist".toString());
                    }
                } else {
                    AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                    throw null;
                }
            default:
                // Example: switchId 2 returns LazyProvider(new SelfieViewModelFactory(selfie, 1)),
                // so invoking the wrapped supplier reaches case 1 and builds the presenter.
                SelfieViewModelFactory viewModelFactory = new SelfieViewModelFactory(selfie, 1);
                return new LazyProvider(viewModelFactory);
        }
    }
}
