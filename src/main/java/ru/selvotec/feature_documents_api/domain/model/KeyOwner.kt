/*
 * Holds a signing key owner's identifier, name parts and company as a parcelable value.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyOwner(
    val id: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val company: String,
) : Parcelable
