/*
 * Names the visual themes an application entry can take; ApplicationModel writes the constant's
 * name into its Parcel.
 */
package ru.selvotec.feature_applications_api.domain.model

enum class ThemeType {
    SUCCESS, INFO, WARNING, DANGER;

    companion object
}
