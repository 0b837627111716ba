/*
 * Names the four kinds of profile info row an item can be.
 */
package ru.selvotec.feature_profile_impl.profile.presentation.model

internal enum class ProfileInfoRowItemType {
    FULL_NAME,
    PHONE,
    INN,
    EMAIL
}
