/*
 * Sends a signature rejection with its reason for the document id, and ignores any response.
 */
package signs.data

import keys.ContractorKeysRepository
import ru.selvotec.feature_documents_impl.documents.data.model.SignatureRejectReq

suspend fun ContractorKeysRepository.rejectSignature(id: String, reason: String) {
    api.rejectSignature(id, SignatureRejectReq(reason))
}
