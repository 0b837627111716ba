package di;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponent;
import app.di2.SwitchingProvider;
import app.wallet.sheet.VerificationViewModel;

/**
 * The fragment component's factory of the work time sheet verification screen
 * (WorkTimeSheetVerificationFragment): built by SwitchingProvider case 29, which passes itself in.
 */
public final class WorkTimeSheetVerificationFactory {
    public final SwitchingProvider component;

    public WorkTimeSheetVerificationFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /**
     * The factory of the view model of the bid that the screen's arguments name under "bidId", on
     * the orders service; without it no view model can be built.
     */
    public ViewModelProvider.Factory create(Bundle args) {
        String bidId = args.getString("bidId");
        if (bidId == null) {
            throw new IllegalStateException("bidId can not be null");
        }
        AppComponent app = component.appComponent;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new VerificationViewModel(bidId, AppComponent.provideOrdersRepository(app));
            }
        };
    }
}
