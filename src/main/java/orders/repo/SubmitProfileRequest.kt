package orders.repo

import profile.ProfileData
import ru.selvotec.feature_profile_api.data.model.ProfileReq

class SubmitProfileRequest(private val repository: ProfileRepository, private val profile: ProfileData) {

    suspend fun run(): ProfileData {
        // The server's response, not the input profile, becomes the returned result.
        val response = repository.api.submitProfile(
            ProfileReq(
                firstName = profile.firstName,
                lastName = profile.lastName,
                // The profile may hold no middle name or email (the answer's are nullable); the
                // request's fields are not, so an empty one is sent for them.
                middleName = profile.middleName ?: "",
                phone = profile.phone,
                email = profile.email ?: "",
                id = profile.id,
                inn = profile.inn
            )
        ).item
        // toProfileData is an extension scoped to localStore, so with brings it into scope.
        with(repository.localStore) { return response.toProfileData() }
    }

}
