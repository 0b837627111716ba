/*
 * Parcelable vacation status that pairs a display title with a typed status value.
 */
package ru.selvotec.feature_vacations.vacations.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VacationStatusModel(
    val title: String,
    val value: VacationStatusTypeModel
) : Parcelable
