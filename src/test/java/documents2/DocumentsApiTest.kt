/*
 * Calls DocumentsApi over the signed-in session's Retrofit against a StubServer seeded with one
 * document to sign and one signed. It checks the counts, the list filtered to signing, the pending
 * signature in that list and a single-document fetch. The server is stopped in finally even when
 * an assertion fails.
 */
package documents2

import app.auth.SignedIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class DocumentsApiTest {

    @Test
    fun theDocumentsToSignAreCountedAndListedWithTheContractorsSignature() {
        val server = StubServer.start()
        try {
            val session = SignedIn(server)
            val user = server.state.user("79123456789")!!
            val contract = server.state.addDocument(user, "Договор оказания услуг")
            server.state.addDocument(user, "Акт за декабрь").status = "signed"
            val api = session.retrofit().create(DocumentsApi::class.java)

            val counts = runBlocking { api.getSignCountsByState("all") }.data.counts
            // Each document is counted once: the unsigned contract needs the contractor's signing,
            // and the act counts as signed.
            assertEquals(listOf(1, 1), listOf(counts.needContractorSigning, counts.signed))
            val toSign = runBlocking { api.getDocuments(1, null, null, null, null, null, user.id, null, true) }.items!!
            assertEquals(listOf(contract.id), toSign.map { it.id })
            val signature = toSign.single().employeeSignatures.single()
            // The listed signature is the one the server created with the contract, still pending.
            assertEquals(listOf(contract.signatureId, "pending"), listOf(signature.id, signature.status!!.value))
            assertEquals("Договор оказания услуг", runBlocking { api.getDocument(contract.id, true) }.item.name)
        } finally {
            server.stop()
        }
    }
}
