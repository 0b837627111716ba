package di;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.company.model.LazyProvider;
import app.di2.AppComponent;
import app.di2.FeatureComponent2;
import app.di2.SwitchingProvider;
import app.navigation2.NavigationUtils;
import identification.action.IdentificationPresenter;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;

/**
 * The fragment component's factory of the identification selfie screen
 * (IdentificationSelfieFragment): built by SwitchingProvider case 50, which passes itself in.
 */
public final class SelfieViewModelFactory {
    public final SwitchingProvider component;

    public SelfieViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /**
     * The step's view model, for the identification of the screen's arguments (identificationParams):
     * the identification service's gateway sends the documents.
     */
    public ViewModelProvider.Factory create(Bundle arguments) {
        Object params = NavigationUtils.getParcelableCompat(arguments, "identificationParams", IdentificationParams.class);
        if (params == null) {
            throw new IllegalStateException("Parcelable with key identificationParams must exist");
        }
        return new LazyProvider(() -> new IdentificationPresenter((IdentificationParams) params,
                AppComponent.provideGeoGateway(component.appComponent), FeatureComponent2.createHttpClientWrapper(component.featureComponent)));
    }
}
