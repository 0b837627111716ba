/*
 * Sends new start and end dates for one vacation to the API and returns the updated vacation
 * mapped to the domain model. The API and mapper come from the source's primary and secondary
 * fields.
 */
package app.vacations.network

import api.VacationApi
import com.google.android.gms.internal.measurement.s4_2
import mapper.VacationMapper
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel
import ru.selvotec.feature_vacations.vacations.data.model.VacationReschedulingReq
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class VacationRescheduler(
    private val source: s4_2,
    private val dateFrom: LocalDate,
    private val dateTo: LocalDate,
    private val vacationId: String,
) {
    suspend fun reschedule(): VacationModel {
        // Both casts throw ClassCastException if the source holds another API or mapper type.
        val api = source.primary as VacationApi
        val mapper = source.secondary as VacationMapper
        // With ISO_DATE, a LocalDate is written as year-month-day with no offset, since it carries
        // no zone.
        val formatter = DateTimeFormatter.ISO_DATE
        // The request body takes the start date first and the end date second.
        val body = VacationReschedulingReq(dateFrom.format(formatter), dateTo.format(formatter))
        // The fields list is the same one the page fetch requests, so a rescheduled item maps with
        // the same data as a listed one.
        val item = api.rescheduleVacation(
            body = body,
            id = vacationId,
            fields = "vacation_kind,abilities,confirmation_notice,rescheduling_statement,status",
        )
        return mapper.map(item.item)
    }
}
