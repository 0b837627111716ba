package app.di2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.details.ApplicationDetailsViewModel;

import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;

/**
 * Built by SwitchingProvider case 4, which passes itself in as component: the fragment
 * component's factory of the operation's details (ApplicationDetailsDialogFragment).
 */
public final class ComponentFactory4 {

    public final SwitchingProvider component;

    public ComponentFactory4(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /** The factory of the view model of [application]: the receipts' source and the dictionaries (the annul reasons). */
    public ViewModelProvider.Factory create(ApplicationModel application) {
        AppComponent appComponent = component.component;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ApplicationDetailsViewModel(application, AppComponent.provideCardRepository(appComponent));
            }
        };
    }
}
