/*
 * A parcelable country, code and name, that can travel in bundles.
 */
package ru.selvotec.feature_user_identification_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryModel(
    val code: String,
    val name: String
) : Parcelable
