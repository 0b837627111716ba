package app.rejection;

import app.company.model.ChannelViewModel;

import app.documents.signing.DocumentSigner;

import app.settings.NavigatorHolder;

import statefactory.Lazies;

import app.context.StateResolver;

import app.payment3.CoroutineFlowUtils;

import kotlin.coroutines.Continuation;

import org.orbitmvi.orbit.Container;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;

public final class DocumentRejectionViewModel extends ChannelViewModel implements NavigatorHolder {
    public final DocumentSigner navigator;
    public final Container state;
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
        this.state = Lazies.createStateFlow(this, new DocumentRejectionState(StringResource.Empty.INSTANCE, false, false), null, 6);
        this.reason = "";
    }


    @Override
    public Container getNavigator() {
        return this.state;
    }

    /** Keeps the reason as typed and checks it at once (ValidationReducer). */
    public final void onReasonChanged(String reason) {
        this.reason = reason;
        CoroutineFlowUtils.intent(this, true, (resolver, c) -> new ObserveSignStateSuspend(this).invoke((StateResolver) resolver, (Continuation) c));
    }

    /** Refuses the user's signature of the document with the reason (SignDocumentSuspend). */
    public final void onRejectClick() {
        CoroutineFlowUtils.intent(this, true, (resolver, c) -> new SignDocumentSuspend(this).invoke((StateResolver) resolver, (Continuation) c));
    }

    /** Closes the screen: the effect handler hands the result to the opener and goes back. */
    public final void onBackClick() {
        CoroutineFlowUtils.intent(this, true, (resolver, c) -> CoroutineFlowUtils.postSideEffect((StateResolver) resolver, NavigatedBack.INSTANCE, (Continuation) c));
    }
}
