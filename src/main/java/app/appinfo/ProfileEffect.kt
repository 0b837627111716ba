package app.appinfo

import ru.selvotec.feature_profile_impl.profile.presentation.model.ProfileInfoRowItemType

/** What the profile screen does once. */
sealed interface ProfileEffect

/** A tapped field opens its editing screen. */
data class NavigatedToEditing internal constructor(internal val type: ProfileInfoRowItemType) : ProfileEffect

/** The user is signed out: the sign-in screen opens. */
object LoggedOut : ProfileEffect
