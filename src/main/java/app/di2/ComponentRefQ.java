package app.di2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.documents.nav.DocumentSigningViewModel;
import app.pdf.PdfPageRenderer;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;

/**
 * The fragment component's factory of a document's details (DocumentDetailsFragment): built by
 * SwitchingProvider, which passes itself in.
 */
public final class ComponentRefQ {
    public final SwitchingProvider switchingProvider;

    public ComponentRefQ(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * The factory of the view model of the document that the screen's arguments hold under
     * "document", on the signing repository, the user's profile and the documents' gateway.
     */
    public ViewModelProvider.Factory create(Bundle args) {
        SignDocument document = (SignDocument) args.get("document");
        // A null document throws before any dependency is created.
        if (document == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        AppComponent app = switchingProvider.appComponent;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new DocumentSigningViewModel(document, new PdfPageRenderer((Context) app.contextProvider.get()), AppComponent.provideSecureRepository(app), AppComponent.provideSigningRepository(app), AppComponent.provideDocumentsRepository(app));
            }
        };
    }
}
