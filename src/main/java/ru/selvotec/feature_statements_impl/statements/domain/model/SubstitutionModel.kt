/*
 * Holds one substitution's code, type, description, title and value as a Parcelable, so it can be
 * put into a Bundle or passed between screens.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubstitutionModel(
    val code: String,
    val type: String,
    val description: String,
    val title: String,
    val value: String,
) : Parcelable
