package profile

import core.ListItem
import result.state.LoadInfo
import ru.selvotec.R
import ru.selvotec.feature_profile_impl.profile.presentation.InfoItem
import ru.selvotec.feature_profile_impl.profile.presentation.SectionItem
import ru.selvotec.feature_profile_impl.profile.presentation.TopInfoItem
import ru.selvotec.feature_profile_impl.profile.presentation.model.ProfileInfoRowItemType

/**
 * The profile screen's state: the profile loaded (null before the first load), the load's attempts,
 * whether the account is being deleted and whether a load runs; the rows that the screen lists come
 * from the profile.
 */
data class ProfileState(
    val profile: ProfileData?,
    @JvmField val loadInfo: LoadInfo,
    val isDeleting: Boolean,
    val isLoading: Boolean,
) {
    val isLoadingVisible: Boolean get() = isLoading

    val items: List<ListItem>
        get() {
            val profile = profile ?: return emptyList()
            val fullName = listOfNotNull(profile.lastName, profile.firstName, profile.middleName).filter { it.isNotBlank() }.joinToString(" ")
            return listOf(
                TopInfoItem(fullName, profile.phone.orEmpty()),
                InfoItem(ProfileInfoRowItemType.FULL_NAME, R.string.profile_full_name, fullName),
                InfoItem(ProfileInfoRowItemType.PHONE, R.string.profile_phone, profile.phone.orEmpty()),
                InfoItem(ProfileInfoRowItemType.INN, R.string.profile_inn, profile.inn.orEmpty()),
                InfoItem(ProfileInfoRowItemType.EMAIL, R.string.profile_email, profile.email.orEmpty()),
                SectionItem(R.string.profile_logout),
            )
        }

    companion object {
        /**
         * The copy that the reducers (ProfileStateReducer) call: a set bit of [mask] keeps the
         * current field (1 profile, 2 loadInfo, 4 isDeleting, 8 isLoading), a clear one takes the
         * value given.
         */
        @JvmStatic
        fun `copy$default`(state: ProfileState, profile: ProfileData?, loadInfo: LoadInfo?, isDeleting: Boolean, isLoading: Boolean, mask: Int) = ProfileState(
            if (mask and 1 != 0) state.profile else profile,
            if (mask and 2 != 0) state.loadInfo else loadInfo!!,
            if (mask and 4 != 0) state.isDeleting else isDeleting,
            if (mask and 8 != 0) state.isLoading else isLoading,
        )
    }
}
