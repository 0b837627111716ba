/*
 * Holds one template placeholder's code, type, description and title; Parcelable, so a Bundle can
 * carry it.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceholderModel(
    val code: String,
    val type: PlaceholderType,
    val description: String,
    val title: String,
) : Parcelable
