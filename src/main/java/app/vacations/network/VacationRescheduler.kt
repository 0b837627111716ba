package app.vacations.network

import api.VacationApi
import app.balances.data.BalancesHelper
import mapper.VacationMapper
import ru.selvotec.feature_vacations.vacations.data.model.VacationReschedulingReq
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class VacationRescheduler(
    private val source: BalancesHelper,
    private val dateFrom: LocalDate,
    private val dateTo: LocalDate,
    private val vacationId: String,
) {
    suspend fun reschedule(): VacationItem {
        // Both casts throw ClassCastException if the helper holds another source or mapper type.
        val api = source.source as VacationApi
        val mapper = source.dependency as VacationMapper
        // ISO_DATE renders a LocalDate as yyyy-MM-dd, with no offset.
        val formatter = DateTimeFormatter.ISO_DATE
        val body = VacationReschedulingReq(dateFrom.format(formatter), dateTo.format(formatter))
        val item = api.rescheduleVacation(
            body = body,
            id = vacationId,
            fields = "vacation_kind,abilities,confirmation_notice,rescheduling_statement,status",
        )
        return mapper.map(item.item)
    }
}
