package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import address.LocationSelectionViewModel;
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel;

/**
 * The fragment component's factory of the orders' address choice (OrdersLocationSelectionFragment):
 * built by SwitchingProvider case 27, which passes itself in.
 */
public class ComponentRefW {
    public final SwitchingProvider switchingProvider;

    public ComponentRefW(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * The factory of the view model of the address that the screen's arguments hold under
     * ADDRESS_REQUEST_KEY (none: the fields start blank), on the device's location provider and the
     * address service.
     */
    public ViewModelProvider.Factory create(Bundle args) {
        Parcelable previous = args.getParcelable("ADDRESS_REQUEST_KEY");
        ContractorSettingsModel.AddressModel address = previous instanceof ContractorSettingsModel.AddressModel
                ? (ContractorSettingsModel.AddressModel) previous : null;
        AppComponent app = switchingProvider.appComponent;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new LocationSelectionViewModel(address, AppComponent.provideLocationProvider(app), AppComponent.provideAddressRepository(app));
            }
        };
    }
}
