package ru.selvotec.feature_profile_impl.profile.presentation

import androidx.annotation.StringRes
import core.ListItem
import ru.selvotec.feature_profile_impl.profile.presentation.model.ProfileInfoRowItemType

/** The profile's head row: the user's full name and phone. */
data class TopInfoItem(val fullName: String, val phone: String) : ListItem {
    override fun isSame(other: ListItem) = other is TopInfoItem
}

/** A row of one profile field, which a tap opens for editing where it can be edited. */
data class InfoItem internal constructor(internal val type: ProfileInfoRowItemType, @StringRes val title: Int, val value: String) : ListItem {
    override fun isSame(other: ListItem) = other is InfoItem && other.type == type
}

/** A row that starts an action of the profile (log out). */
data class SectionItem(@StringRes val title: Int) : ListItem {
    override fun isSame(other: ListItem) = other is SectionItem && other.title == title
}
