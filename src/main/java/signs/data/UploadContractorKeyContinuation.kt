/*
 * Uploads a contractor public key tied to an identification request and returns the stored key as
 * a SignKey.
 */
package signs.data

import app.signing3.SignKey
import keys.ContractorKeysRepository
import ru.selvotec.feature_documents_impl.documents.data.model.UploadContractorPublicKeyReq

suspend fun ContractorKeysRepository.uploadContractorKey(identificationRequestId: Long, key: String) =
    api.uploadContractorKey(
        UploadContractorPublicKeyReq(identificationRequestId, key)
    ).item.let { SignKey(it.id, it.key) }
