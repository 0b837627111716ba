/*
 * Checks the reason limit of DocumentRejectionViewModel, built with no document and no signer.
 * Rejecting is allowed for 1 to 1500 characters and not before any reason is typed. At 1501 the
 * validation error is a string resource formatted with the current length and the limit. An empty
 * reason disables rejecting again.
 */
package app.rejection

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource

@RunWith(RobolectricTestRunner::class)
class DocumentRejectionViewModelTest {

    @Test
    fun aReasonOfOneToFifteenHundredCharactersCanBeSentAndALongerOneShowsItsLength() {
        val viewModel = DocumentRejectionViewModel(null, null)
        fun state() = viewModel.state.value as DocumentRejectionState
        assertFalse(state().canReject)

        viewModel.onReasonChanged("x".repeat(1500))
        assertTrue(state().canReject)
        assertEquals(StringResource.Empty, state().validationError)

        viewModel.onReasonChanged("x".repeat(1501))
        assertFalse(state().canReject)
        // The arguments are the typed length first and then the limit: 1501, 1500.
        assertEquals(StringResource.IntResource(listOf(1501, 1500), R.string.document_rejection_validation_error), state().validationError)

        viewModel.onReasonChanged("")
        assertFalse(state().canReject)
    }
}
