package app.documents.signing

import app.common.result.Result
import java.io.File
import ru.selvotec.feature_documents_api.domain.model.SignDocument

/** The document to sign [id], from the server, as Success, or what failed as Failure. */
suspend fun DocumentSigner.getSignDocument(id: String): Result<SignDocument> =
    execute { documentsRepository.loadSignDocument(id) }

/** The [document]'s file saved on the device, with its media type. */
suspend fun DocumentSigner.downloadDocument(document: SignDocument): Result<Pair<File, String>> =
    execute { documentsRepository.saveSignDocument(document) }
