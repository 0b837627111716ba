package app.profile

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
        val newProfile = ProfileData(
            id = rawProfile.id,
            email = email ?: rawProfile.email,
            firstName = firstName ?: rawProfile.firstName,
            secondName = secondName ?: rawProfile.secondName,
            lastName = lastName ?: rawProfile.lastName,
            legalForm = rawProfile.legalForm,
            middleName = middleName ?: rawProfile.middleName,
            phone = rawProfile.phone,
            isActive = rawProfile.isActive,
            status = rawProfile.status,
            abilities = rawProfile.abilities
        )
        return session.profileRepo.saveProfile(newProfile)
    }
}
