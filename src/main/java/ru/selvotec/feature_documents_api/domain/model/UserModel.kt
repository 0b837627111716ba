/*
 * Describes a user by id, full and short names, and phone number.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserModel(
    val id: Long?,
    val fullName: String,
    val shortName: String,
    val phone: String
): Parcelable
