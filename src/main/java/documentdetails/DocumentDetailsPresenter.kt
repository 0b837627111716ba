package documentdetails

import app.documents.nav.DocumentDetailsState
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment

/**
 * Shows each state of a document's details on its screen: the state collector builds the screen's
 * rows, loading flags and buttons from it and hands them to the screen's model node.
 */
class DocumentDetailsPresenter {
    fun render(fragment: DocumentDetailsFragment, state: DocumentDetailsState) {
        DocumentDetailsStateCollector(fragment, null).invoke(state, null)
    }
}
