/*
 * Two genders; the empty companion lets extensions be declared on Gender's companion.
 */
package ru.selvotec.feature_user_identification_api.domain.model

enum class Gender {
    MALE, FEMALE;

    companion object
}
