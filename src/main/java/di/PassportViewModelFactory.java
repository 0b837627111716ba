package di;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di2.FeatureComponent2;
import app.di2.SwitchingProvider;
import app.company.model.LazyProvider;
import app.navigation2.NavigationUtils;

import limits.LimitsDataSource;
import limits.WithdrawalConfigSource;
import identification.passport.IdentificationPassportViewModel;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;

/**
 * The fragment component's factory of the identification passport screen
 * (IdentificationPassportFragment): built by SwitchingProvider case 46, which passes itself in.
 */
public final class PassportViewModelFactory {
    public final SwitchingProvider component;

    public PassportViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /** The step's view model, for the identification of the screen's arguments (identificationParams). */
    public ViewModelProvider.Factory create(Bundle arguments) {
        Object params = NavigationUtils.getParcelableCompat(arguments, "identificationParams", IdentificationParams.class);
        if (params == null) {
            throw new IllegalStateException("Parcelable with key identificationParams must exist");
        }
        return new LazyProvider(() -> new IdentificationPassportViewModel(new LimitsDataSource(), FeatureComponent2.createHttpClientWrapper(component.featureComponent), (IdentificationParams) params, new WithdrawalConfigSource()));
    }
}
