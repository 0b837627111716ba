package app.rejection;

import app.company.model.ChannelViewModel;

import app.documents.signing.DocumentSigner;

import app.settings.NavigatorHolder;

import app.state.Lazies;

import jk.m_2;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;

public final class DocumentRejectionViewModel extends ChannelViewModel implements NavigatorHolder {
    public final DocumentSigner navigator;
    public final m_2 state;
    public final SignDocument document;

    /**
     * Starts empty and is read by ValidationReducer.
     */
    public String reason;

    public DocumentRejectionViewModel(SignDocument document, DocumentSigner navigator) {
        this.document = document;
        this.navigator = navigator;
        // Starts with no error, not loading, and rejection disabled until a valid reason is
        // entered.
        this.state = Lazies.createContainer(this, new DocumentRejectionState(StringResource.Empty.INSTANCE, false, false), null, 6);
        this.reason = "";
    }


    @Override
    public m_2 getNavigator() {
        return this.state;
    }
}
