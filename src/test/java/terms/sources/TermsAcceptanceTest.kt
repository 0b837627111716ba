/*
 * Checks, against a StubServer, that the terms FetchAuthTermsContinuation returns at sign-in come
 * back from FetchAllTermsContinuation with the same titles in the same order, now dated, once
 * LoadByIdContinuation has run. All three continuations share one ServiceHolder and run in this
 * order inside one runBlocking. The server is stopped in finally, even when an assertion fails.
 */
package terms.sources

import app.auth.SignedIn
import app.dispatch5.ServiceHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import terms.TermsApi

@RunWith(RobolectricTestRunner::class)
class TermsAcceptanceTest {

    @Test
    fun theTermsShownAtSignInAreSignedWhenAccepted() {
        val server = StubServer.start()
        try {
            val session = SignedIn(server)
            val source = ServiceHolder(session.retrofit().create(TermsApi::class.java), null, null, null)
            runBlocking {
                val shown = FetchAuthTermsContinuation(source)()
                assertTrue(shown.isNotEmpty())
                // assertNull(message, value) uses the title only as the failure message and checks
                // the date, so every term shown at sign-in must come without a date.
                shown.forEach { assertNull(it.title, it.date) }

                LoadByIdContinuation(source, null)()

                val all = FetchAllTermsContinuation(source)()
                assertEquals(shown.map { it.title }, all.terms.map { it.title })
                // Here each date must be present, with the title again as the failure message.
                all.terms.forEach { assertNotNull(it.title, it.date) }
                // Without a company, its own agreements stay unsigned.
                all.agreements.forEach { assertNull(it.title, it.signedAt) }
            }
        } finally {
            server.stop()
        }
    }
}
