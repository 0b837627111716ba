/*
 * Reads the current profile's id and passes it, with the optional id, to LoadVacationInfo inside
 * withContext(Dispatchers.IO).
 */
package profile3

import app.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.documents.signing.ProfileOwner
import statements.data.loader.LoadVacationInfo

internal class ProfileLoader(
    private val gateway: ProfileOwner,
    private val id: String?,
) {

    suspend operator fun invoke(): ProfileEntry<OrganizationEntity> {
        // This runs before the withContext block. A null profile throws IllegalStateException
        // through error, so LoadVacationInfo never runs.
        val identity =
            (gateway.profileRepository.fetchProfile() ?: error("Can't load profile"))
                .id
                .toString()
        return withContext(Dispatchers.IO) {
            LoadVacationInfo(
                userApi = gateway.api,
                idNumber = identity,
                vacationItems = id,
            )()
        }
    }
}
