package documents

import android.net.Uri
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel

/** What an identification sends: the citizenship, the selfie with the document and the document's pages. */
data class IdentificationDocuments(
    val country: CountryModel,
    val selfie: Uri,
    val files: List<Uri>,
)
