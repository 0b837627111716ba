package di;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di2.FeatureComponent2;
import app.di2.SwitchingProvider;
import app.company.model.LazyProvider;
import app.navigation2.NavigationUtils;
import dispatchers.DispatcherProvider;
import limits.LimitsDataSource;

import app.identification.IdentificationIdCardViewModel;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;

/**
 * The fragment component's factory of the identification ID card screen
 * (IdentificationIdCardFragment): built by SwitchingProvider case 45, which passes itself in.
 */
public final class IdCardViewModelFactory {
    public final SwitchingProvider component;

    public IdCardViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /** The step's view model, for the identification of the screen's arguments (identificationParams). */
    public ViewModelProvider.Factory create(Bundle arguments) {
        Object params = NavigationUtils.getParcelableCompat(arguments, "identificationParams", IdentificationParams.class);
        if (params == null) {
            throw new IllegalStateException("Parcelable with key identificationParams must exist");
        }
        return new LazyProvider(() -> new IdentificationIdCardViewModel(new LimitsDataSource(), FeatureComponent2.createHttpClientWrapper(component.featureComponent), (IdentificationParams) params, new DispatcherProvider(6)));
    }
}
