/*
 * Parcelable domain record of one vacation: a required id and LocalDate range, plus nullable kind,
 * status, confirmation notice, rescheduling statement and abilities, any of which may be absent.
 */
package ru.selvotec.feature_vacations.vacations.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class VacationModel(
    val id: String,
    val vacationKind: VacationKindModel?,
    val dateFrom: LocalDate,
    val dateTo: LocalDate,
    val status: VacationStatusModel?,
    val confirmationNotice: VacationConfirmationNoticeModel?,
    val reschedulingStatement: VacationReschedulingStatementModel?,
    val abilities: VacationAbilitiesModel?
) : Parcelable
