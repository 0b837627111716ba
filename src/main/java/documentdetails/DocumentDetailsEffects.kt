package documentdetails

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.documents.nav.NavigatedToCancel
import app.documents.nav.NavigatedToClose
import app.documents.nav.NavigatedToCopyKeys
import app.documents.nav.NavigatedToHelp
import app.documents.nav.NavigatedToIdentificationStatus
import app.documents.nav.NavigatedToRejection
import app.documents.nav.NavigatedToSimpleSignConfirmation
import app.documents.nav.NavigatedToSuccess
import common.navigateTo
import common.navigateWithArgs
import ru.selvotec.R
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment

/**
 * Where each effect of a document's details leads from its screen, as the documents' effect handler
 * does for the details (its kind 20): the sign confirmations, the keys to copy, the identification,
 * the rejection, and, once the document is signed, the refresh of the lists that show it.
 */
class DocumentDetailsEffects(private val fragment: DocumentDetailsFragment) {

    fun invoke(effect: Any) {
        val navController = fragment.navController
        when (effect) {
            // Signed: the document groups and the group's documents load again, and the user is told.
            is NavigatedToCancel -> {
                refreshLists()
                fragment.showSnackbar(fragment.getString(R.string.document_details_document_signed))
            }
            is NavigatedToCopyKeys -> @Suppress("UNCHECKED_CAST") fragment.openValneNor(effect.keys as List<SignKeyInfo>)
            is NavigatedToIdentificationStatus -> fragment.isIdentified(effect.identificationState)
            // The rejection screen answers under "DocumentDetails", which the screen listens to.
            is NavigatedToRejection -> navController.navigateWithArgs(
                R.id.action_documentDetailsFragment_to_documentRejectionFragment,
                bundleOf("requestKey" to "DocumentDetails", "document" to effect.signDocument),
            )
            // Not identified: the identification flow.
            is NavigatedToSuccess -> fragment.identify()
            is NavigatedToClose -> navController.navigateWithArgs(
                R.id.action_documentDetailsFragment_to_signConfirmationFragment,
                bundleOf("requestId" to "DocumentDetails"),
            )
            is NavigatedToHelp -> navController.navigateTo(R.id.action_documentDetailsFragment_to_noAstralSignatureFragment)
            // The code's confirmation answers under the documents' own key, not the acts'.
            is NavigatedToSimpleSignConfirmation -> navController.navigateWithArgs(
                R.id.action_documentDetailsFragment_to_simpleSignConfirmationFragment,
                bundleOf(
                    "SIMPLE_SIGN_CONFIRMATION_SIGNATURE_ID_KEY" to effect.signDocument,
                    "SIMPLE_SIGN_CONFIRMATION_REQUEST_KEY_ARG_KEY" to "DOCUMENT_SIMPLE_SIGN_CONFIRMATION_NEED_REFRESH_KEY",
                ),
            )
        }
    }

    /** The lists that show the document load again: the document groups and the group's documents. */
    fun refreshLists() {
        fragment.setFragmentResult("DOCUMENT_GROUPS_REFRESH_REQUEST_KEY", Bundle.EMPTY)
        fragment.setFragmentResult("DOCUMENTS_REFRESH_REQUEST_KEY", Bundle.EMPTY)
    }
}
