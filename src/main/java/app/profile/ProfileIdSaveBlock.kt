/*
 * Loads the profile on the IO dispatcher for the given user id and refresh flag. When a profile
 * comes back, its legal form title and type id are copied into analytics before it is returned.
 */
package app.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.ProfileData

/**
 * Загрузка профиля и сохранение юридической формы в настройках.
 */
internal class ProfileIdSaveBlock(
    private val session: ProfileViewModel,
    private val userId: Long?,
    private val refresh: Boolean,
) {

    suspend operator fun invoke(): ProfileData? {
        val profileModel = withContext(Dispatchers.IO) {
            session.profileRepo.getProfile(userId, refresh)
        }
        // A null profile leaves the analytics values unchanged and is returned as is.
        profileModel?.let {
            session.analytics.legalForm = it.legalFormInfo.title
            session.analytics.legalFormId = it.legalFormInfo.typeId
        }
        return profileModel
    }
}
