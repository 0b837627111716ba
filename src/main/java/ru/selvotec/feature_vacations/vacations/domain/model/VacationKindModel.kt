/*
 * Parcelable holder for the name of a vacation kind.
 */
package ru.selvotec.feature_vacations.vacations.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VacationKindModel(
    val name: String
) : Parcelable
