/*
 * Parcelable passport data in which every field, gender included, is nullable, so any part may be
 * absent.
 */
package ru.selvotec.feature_user_identification_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Passport(
    val number: String?,
    val dateOfIssue: String?,
    val departamentCode: String?,
    val country: String?,
    val ownerFullname: String?,
    val dateOfBirth: String?,
    val gender: Gender?
) : Parcelable
