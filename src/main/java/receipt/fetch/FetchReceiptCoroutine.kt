/*
 * Runs AnnulReceipt for the document id and the annul string on the IO dispatcher, using the
 * Preferences taken from the owner's extra.
 */
package receipt.fetch

import app.documents.signing.ProfileOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipt.AnnulReceipt
import receipt.Preferences

suspend fun ProfileOwner.fetchReceiptCoroutine(documentId: Long, annul: String): Any? {
    val outPreferences = extra as Preferences
    return withContext(Dispatchers.IO) { AnnulReceipt(outPreferences, documentId, annul)() }
}
