package identification2

import app.dispatch5.ServiceHolder
import util.FormPart

class UploadIdentificationDocuments(
    private val dependencies: ServiceHolder,
    private val documents: IdentificationDocuments
) {

    suspend operator fun invoke() = with(dependencies) {
        // Parts go in this order: country, selfie, then two per file. Three files make eight
        // parts.
        primary.uploadVerifiedParts(buildList {
            add(FormPart.of("country", documents.country.code))
            add(primary3.createPart(documents.selfie, "selfie"))
            addAll(documents.files.mapIndexed { index, document ->
                val name = "files[${index}]"
                val pairs = mutableListOf<FormPart>()
                // Every file is tagged passport-national under its index, e.g.
                // files[0][document_type] and files[0][file].
                pairs.add(FormPart.of("$name[document_type]", "passport-national"))
                pairs.add(primary3.createPart(document, "$name[file]"))
                pairs
            }.flatten())
        })
    }

}
