package components;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponent;
import app.di2.SwitchingProvider;
import app.navigation2.NavigationUtils;
import balances.BalanceMapper;
import mappers.IconMapper;
import app.competition.loader.SyncRepository;

import ru.selvotec.feature_balances_api.domain.model.BalanceModel;

/**
 * The fragment component's factory of the balance details screen (BalanceDetailsFragment): built
 * by SwitchingProvider case 8 (as ComponentFactory8, which extends it), which passes itself in.
 */
public class BalanceDetailsViewModelFactory {
    public final SwitchingProvider component;

    public BalanceDetailsViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /**
     * The factory of the view model of the balance that the screen's arguments name: its id under
     * "balanceId" and the balance itself under "balance", as the home screen sends them.
     */
    public ViewModelProvider.Factory create(Bundle args) {
        long balanceId = args.getLong("balanceId");
        BalanceModel balance = (BalanceModel) NavigationUtils.getParcelableCompat(args, "balance", BalanceModel.class);
        AppComponent app = component.component;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new SyncRepository(balanceId, balance, AppComponent.provideRetrofitService(app),
                        AppComponent.provideSuggestionsClient(app), new BalanceMapper(new IconMapper(17)));
            }
        };
    }
}
