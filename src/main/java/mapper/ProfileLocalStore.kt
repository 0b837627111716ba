package mapper

import app.mapping.PushSdkAdapter
import cache.ProfileCache
import mappers.IconMapper
import profile.LegalFormInfo
import profile.ProfileData
import profile.TaxOptions
import ru.selvotec.feature_profile_api.data.model.ProfileResp

/**
 * The profile's mapper as the profile repository and the company screen hold it: the server's
 * profile answer as the app keeps it, next to the profile's cache and the mappers of its parts.
 */
class ProfileLocalStore(
    val dispatcher: PushSdkAdapter,
    val profileCache: ProfileCache,
    val handler: IconMapper,
) {

    fun ProfileResp.toProfileData(): ProfileData = ProfileData(
        id,
        firstName,
        lastName,
        middleName,
        email,
        phone,
        // The answer's legal form: its id, its title (empty when it has none) and whether it is
        // self-employment.
        LegalFormInfo(legalForm.id, legalForm.title.orEmpty(), legalForm.isSelfEmployed),
        // Missing permission flags count as not given.
        tax?.let { TaxOptions(it.hasWarning, it.hasCompanyAgreesPayTaxes ?: false, it.hasGrantedPermissionPayTaxes ?: false) },
        inn,
    )
}
