/*
 * Submits a client-produced signature string for the document id, and ignores any response.
 */
package signs.data

import keys.ContractorKeysRepository
import ru.selvotec.feature_documents_impl.documents.data.model.DocumentSignatureReq

suspend fun ContractorKeysRepository.signDocument(id: String, signature: String) {
    api.signOnClientGpg(id, DocumentSignatureReq(signature))
}
