package app.profile

import profile.ProfileData

/**
 * Обновляет профиль: заменяет переданные поля и сохраняет его.
 */
internal class ProfileUpdateBlock(
    private val session: ProfileViewModel,
    private val firstName: String?,
    private val lastName: String?,
    private val middleName: String?,
    private val secondName: String?,
    private val email: String?,
) {

    suspend operator fun invoke(): ProfileData? {
        // Loads with refresh so that unchanged fields are copied from current data.
        val profile = session.profileRepo.getProfile(refresh = true)
        // A missing profile aborts the update with IllegalStateException.
        val rawProfile = profile ?: error("profile can not be null")
        // A null argument keeps the stored value, but an empty string overwrites it.
        // The profile of this version has no second name: secondName is not kept.
        val newProfile = ProfileData(
            rawProfile.id,
            firstName ?: rawProfile.firstName,
            lastName ?: rawProfile.lastName,
            middleName ?: rawProfile.middleName,
            email ?: rawProfile.email,
            rawProfile.phone,
            rawProfile.legalFormInfo,
            rawProfile.taxOptions,
            rawProfile.inn,
        )
        return session.profileRepo.saveProfile(newProfile)
    }
}
