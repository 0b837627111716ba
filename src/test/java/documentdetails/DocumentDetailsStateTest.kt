/*
 * Renders document details through DocumentDetailsPresenter into a fragment and checks what the
 * screen gets for each state of the user's own signature. It covers the sign button's state,
 * whether rejection is offered, which info rows appear, the download item and the rejection
 * reason. show() builds a document with one signature of user 7 and one company signature of user
 * 8, renders it with the given flags, and returns what the fragment's model node received.
 */
package documentdetails

import app.counter.DownloadDocumentItem
import app.documents.nav.DocumentDetailsState
import app.storage2.ModelNodeBuilder
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_documents_api.domain.model.DocActionAbilities
import ru.selvotec.feature_documents_api.domain.model.DocumentInfoRowItem
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.Signature
import ru.selvotec.feature_documents_api.domain.model.SignatureProvider
import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId
import ru.selvotec.feature_documents_api.domain.model.SigningStatus
import ru.selvotec.feature_documents_api.domain.model.UserModel
import ru.selvotec.feature_documents_impl.documents.domain.model.document.DocumentRejectedInfo
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.SignButtonState

/** What a document's details screen shows for the user's own signature's state. */
@RunWith(RobolectricTestRunner::class)
class DocumentDetailsStateTest {

    private fun show(status: SigningStatus, canSign: Boolean = true, isSigning: Boolean = false, afterRejection: Boolean = false, reason: String = ""): DocumentDetailsUiState {
        var shown: Any? = null
        val fragment = DocumentDetailsFragment()
        fragment.presenter = DocumentDetailsPresenter()
        // The node's second binding stores each state it is given in shown. The render must push a
        // DocumentDetailsUiState, or the cast in show() fails.
        fragment.modelNode = ModelNodeBuilder(6).bind({ state: Any? -> state }, { state: Any? -> shown = state }).build()
        // The signing date is set only when the status is SIGNED.
        val own = Signature("s1", LocalDate.of(2026, 12, 2).takeIf { status == SigningStatus.SIGNED }, status, SignatureProvider(SignatureProviderId.GPG_ON_CLIENT, ""),
            DocActionAbilities(canSign), reason, UserModel(7, "", "", ""))
        val company = Signature("s2", null, SigningStatus.UNSIGNED, SignatureProvider(SignatureProviderId.GPG_ON_CLIENT, ""), null, "", UserModel(8, "", "", ""))
        val document = SignDocument("d1", "Contract", "h", null, LocalDate.of(2026, 12, 1), listOf(own), listOf(company), null)
        // The 7 passed here equals the own signature's user id, while the company signature
        // belongs to user 8.
        fragment.presenter.render(fragment, DocumentDetailsState(document, false, isSigning, false, false, afterRejection, 7, emptyList<Any>()))
        return shown as DocumentDetailsUiState
    }

    /**
     * Reads each info row's title as a string resource id, so rows are compared by resource.
     */
    private fun DocumentDetailsUiState.rowTitles() = (items as List<*>).filterIsInstance<DocumentInfoRowItem>().map { row -> (row.title as StringResource.IntResource).resId }

    @Test
    fun theSignButtonAndTheRowsFollowTheUsersSignature() {
        val unsigned = show(SigningStatus.UNSIGNED)
        assertEquals(SignButtonState.ACTIVE, unsigned.signButtonState)
        assertTrue(unsigned.isRejectButtonVisible)
        // An unsigned document shows only its creation date row.
        assertEquals(listOf(R.string.document_details_creation_date), unsigned.rowTitles())

        // Signing: progress, and no rejection meanwhile.
        val signing = show(SigningStatus.UNSIGNED, isSigning = true)
        assertEquals(SignButtonState.SIGNING, signing.signButtonState)
        assertFalse(signing.isRejectButtonVisible)
        // An IN_PROGRESS status shows SIGNING even with isSigning false.
        assertEquals(SignButtonState.SIGNING, show(SigningStatus.IN_PROGRESS).signButtonState)

        // Signed: the date and the download, no signing again.
        val signed = show(SigningStatus.SIGNED, canSign = false)
        assertEquals(SignButtonState.NONE, signed.signButtonState)
        assertFalse(signed.isRejectButtonVisible)
        assertEquals(listOf(R.string.document_details_creation_date, R.string.document_details_signed_by_me), signed.rowTitles())
        // A signed document also offers a download item.
        assertTrue(signed.items.any { it is DownloadDocumentItem })

        // Rejected by the user: the reason is shown; right after a rejection nothing can be pressed.
        val rejected = show(SigningStatus.REJECTED, canSign = false, reason = "Wrong sum")
        assertEquals("Wrong sum", rejected.items.filterIsInstance<DocumentRejectedInfo>().single().subtitle)
        // afterRejection hides both actions even though the status is UNSIGNED and canSign is
        // true.
        val updating = show(SigningStatus.UNSIGNED, afterRejection = true)
        assertEquals(SignButtonState.NONE, updating.signButtonState)
        assertFalse(updating.isRejectButtonVisible)
    }
}
