/*
 * Loads dictionary models from the message handler's cache, fetching them through UploadFetch.
 * Returns the options of the model named cancel_receipt_reasons, or an empty list when no model
 * has that name.
 */
package receipt.fetch

import app.documents.signing.ProfileOwner
import app.messaging.MessageHandler
import app.upload.UploadFetch
import cache.loadFromCache

suspend fun ProfileOwner.findCancelReceiptReasonsCoroutine(): List<*> {
    val outMessageHandler = provider as MessageHandler
    val outCache = outMessageHandler.tertiary.cache

    val dictionaryModels = loadFromCache(outCache, false, UploadFetch(outMessageHandler))
    val model = dictionaryModels.find {
        it.name == "cancel_receipt_reasons"
    }

    return model?.options ?: emptyList()
}
