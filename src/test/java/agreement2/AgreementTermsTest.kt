/*
 * Checks the update that records whether the agreement's terms are accepted. One call sets both
 * the accepted flag and whether signing is enabled. The update runs against a StateResolver whose
 * context reads and replaces a local variable, so each call's result can be checked at once.
 */
package agreement2

import app.context.StateResolver
import containers.ContainerContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.selvotec.core.presentation.model.LoadingState

class AgreementTermsTest {

    @Test
    fun theAgreementCanBeSignedOnlyWhileItsTermsAreAccepted() {
        var state: Any? = AgreementSigningState(lists.EmptyList, false, false, false, LoadingState.LOADED, "https://example.com/agreement")
        // The context gets a getter of state, an empty lambda, and a reducer sink that writes the
        // reduced state straight back into state.
        val resolver = StateResolver(ContainerContext({ state }, {}, { reducer -> state = reducer(state) }))
        runBlocking {
            AgreementTermsUpdate(true)(resolver)
            val accepted = state as AgreementSigningState
            assertTrue(accepted.areTermsAccepted && accepted.isSignEnabled)
            // The rest of the screen's state stays as it was.
            assertEquals(LoadingState.LOADED, accepted.loadingState)
            assertEquals("https://example.com/agreement", accepted.agreementLink)

            // Declining clears both flags, so signing is disabled again.
            AgreementTermsUpdate(false)(resolver)
            val declined = state as AgreementSigningState
            assertFalse(declined.areTermsAccepted || declined.isSignEnabled)
        }
    }
}
