package di;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.di2.AppComponent;
import app.di2.ComponentFactory33;
import app.di2.SwitchingProvider;
import replenishment.sources.ReplenishmentSourcesViewModel;

/**
 * The fragment component's factory of the top-up sources sheet (ReplenishmentSourcesFragment):
 * binding 33 (SwitchingProvider builds it, passing itself in; GeneratedComponentFragment case 4
 * sets it on the screen).
 */
public class ReplenishmentSourcesViewModelFactory extends ComponentFactory33 {
    public ReplenishmentSourcesViewModelFactory(SwitchingProvider switchingProvider) {
        super(switchingProvider);
    }

    /**
     * The factory of the sheet's view model: the balance being topped up (left out of the sources)
     * and whether a card may be used, from the arguments that the top-up screen opened it with; the
     * balances come through the app's balances gateway.
     */
    public ViewModelProvider.Factory create(Fragment fragment) {
        Bundle args = fragment.requireArguments();
        long exclusiveBalanceId = args.getLong("EXCLUSIVE_BALANCE_ID_ARG_KEY");
        boolean isAcquiringAvailable = args.getBoolean("IS_ACQUIRING_AVAILABLE_ARG_KEY");
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                AppComponent app = component.component;
                return (T) new ReplenishmentSourcesViewModel(exclusiveBalanceId, isAcquiringAvailable, AppComponent.provideSuggestionsClient(app));
            }
        };
    }
}
