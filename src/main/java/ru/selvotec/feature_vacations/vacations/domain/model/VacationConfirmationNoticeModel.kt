/*
 * Parcelable wrapper holding the identifier of a vacation's confirmation notice document.
 */
package ru.selvotec.feature_vacations.vacations.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VacationConfirmationNoticeModel(
    val documentId: String
) : Parcelable
