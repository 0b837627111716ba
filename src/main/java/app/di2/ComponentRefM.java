package app.di2;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import actdetails.ActDetailsViewModel;
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;

/**
 * The fragment component's factory of an act's details (ActDetailsFragment): built by
 * SwitchingProvider, which passes itself in.
 */
public final class ComponentRefM {
    public final SwitchingProvider switchingProvider;

    public ComponentRefM(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * The factory of the view model of the act that the screen's arguments hold under "act", on
     * the acts' repository (the signing client's gateway), the documents' signer and the documents'
     * gateway for the identification check.
     */
    public ViewModelProvider.Factory create(Bundle args) {
        ActModel act = (ActModel) args.get("act");
        if (act == null) {
            throw new IllegalArgumentException("No act in the arguments");
        }
        AppComponent app = switchingProvider.appComponent;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ActDetailsViewModel(act, AppComponent.provideSigningClient(app), AppComponent.provideSecureRepository(app), AppComponent.provideDocumentsRepository(app));
            }
        };
    }
}
