/*
 * Fetches vacation information for the given start and end dates and keeps only the remaining
 * vacation days.
 */
package statements.data.loader

import app.crypto2.MenuItemMapper
import statements.model.VacationInfoModel

internal class LoadVacationInfo(
  private val dependencies: MenuItemMapper,
  private val startDate: String,
  private val endDate: String,
) {
    suspend operator fun invoke(): VacationInfoModel {
        val result = dependencies.vacationInfoService.getVacationInfo(
            vacationsStartDate = startDate,
            vacationsEndDate = endDate,
        )
        return VacationInfoModel(
            remainingVacationDays = result.item.remainingVacationDays ?: 0.0,
        )
    }
}
