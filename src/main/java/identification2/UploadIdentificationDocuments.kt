/*
 * Builds a multipart form from the identification documents and uploads it through the API in the
 * holder's primary slot. The AppContextHolder in the tertiary slot creates the file parts.
 */
package identification2

import app.dispatch5.ServiceHolder
import app.fingerprint.AppContextHolder
import documents.IdentificationDocuments
import identification.api.IdentificationApi
import okhttp3.MultipartBody
import util.FormPart

class UploadIdentificationDocuments(
    private val dependencies: ServiceHolder,
    private val documents: IdentificationDocuments
) {

    suspend operator fun invoke() = with(dependencies) {
        (primary as IdentificationApi).uploadVerifiedParts(buildList {
            add(FormPart.of("country", documents.country.code))
            add((tertiary as AppContextHolder).createPart(documents.selfie, "selfie"))
            // For two files this adds files[0][document_type], files[0][file],
            // files[1][document_type] and files[1][file], and every type is set to
            // passport-national.
            addAll(documents.files.mapIndexed { index, document ->
                val name = "files[${index}]"
                val pairs = mutableListOf<MultipartBody.Part>()
                pairs.add(FormPart.of("$name[document_type]", "passport-national"))
                pairs.add((tertiary as AppContextHolder).createPart(document, "$name[file]"))
                pairs
            }.flatten())
        })
    }

    /** The sync jobs run the command under this name. */
    suspend fun obtain() = invoke()
}
