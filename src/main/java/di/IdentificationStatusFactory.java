package di;

import androidx.lifecycle.ViewModelProvider;

import app.company.model.LazyProvider;
import app.di2.AppComponent;
import app.di2.SwitchingProvider;
import identification.presentation.IdentificationStatusViewModel;
import ru.selvotec.core.data.security.Pinkman;

/**
 * The fragment component's factory of the identification status screen
 * (IdentificationStatusFragment): built by SwitchingProvider case 51, which passes itself in.
 */
public final class IdentificationStatusFactory {
    public final SwitchingProvider component;

    public IdentificationStatusFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /** The status's view model over the identification service's gateway: the request requestId names, else the last. */
    public ViewModelProvider.Factory create(Long requestId) {
        AppComponent app = component.appComponent;
        return new LazyProvider(() -> new IdentificationStatusViewModel((Pinkman) app.securityProvider.get(), AppComponent.provideGeoGateway(app), requestId));
    }
}
