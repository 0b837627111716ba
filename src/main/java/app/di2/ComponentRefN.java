package app.di2;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import acts.ActsViewModel;
import ru.selvotec.core.domain.entity.ActGroup;

/**
 * The fragment component's factory of the acts of a group (ActsFragment): built by
 * SwitchingProvider, which passes itself in.
 */
public final class ComponentRefN {
    public final SwitchingProvider switchingProvider;

    public ComponentRefN(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * The factory of the view model of the act group that the screen's arguments hold under
     * "group", on the acts' repository (the signing client's gateway) and the documents' gateway
     * for the identification check.
     */
    public ViewModelProvider.Factory create(Bundle args) {
        ActGroup group = (ActGroup) args.get("group");
        if (group == null) {
            throw new IllegalArgumentException("No act group in the arguments");
        }
        AppComponent app = switchingProvider.appComponent;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ActsViewModel(group, AppComponent.provideSigningClient(app), AppComponent.provideDocumentsRepository(app));
            }
        };
    }
}
