package app.di2;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.AuthMappers;
import app.signing2.DocumentGroupViewModel;
import ru.selvotec.core.domain.entity.DocumentGroup;

/**
 * The fragment component's factory of a document group's documents (DocumentsFragment): built by
 * SwitchingProvider, which passes itself in.
 */
public final class ComponentRefR {
    public final SwitchingProvider switchingProvider;

    public ComponentRefR(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * The factory of the view model of the group that the screen's arguments hold under "group",
     * on the signing repository and the documents' gateway.
     */
    public ViewModelProvider.Factory create(Bundle args) {
        DocumentGroup group = (DocumentGroup) args.get("group");
        if (group == null) {
            throw new IllegalArgumentException("No document group in the arguments");
        }
        AppComponent app = switchingProvider.appComponent;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new DocumentGroupViewModel(group, AppComponent.provideSigningRepository(app), new AuthMappers(), AppComponent.provideDocumentsRepository(app));
            }
        };
    }
}
