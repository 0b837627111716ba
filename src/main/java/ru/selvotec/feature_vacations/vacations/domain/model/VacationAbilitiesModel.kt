/*
 * Parcelable pair of flags saying whether a vacation can be confirmed or rescheduled.
 */
package ru.selvotec.feature_vacations.vacations.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VacationAbilitiesModel(
    val canConfirm: Boolean,
    val canReschedule: Boolean
) : Parcelable
