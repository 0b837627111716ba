/*
 * Server stand-in: an employee's vacations, a page at a time (actual or past ones), and a vacation's
 * rescheduling, which moves its dates and files a rescheduling statement (VacationApi).
 */
package stubs.server

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** A vacation of [kind] at the company [companyId]; "scheduled" or "confirmed". */
class StubVacation(val id: String, val companyId: Long, val kind: String, var dateFrom: LocalDate, var dateTo: LocalDate) {
    var status = "scheduled"
    var canReschedule = true
    var reschedulingStatementId: String? = null
}

/** Gives [user] a vacation of [companyId] from [from] to [to]. */
fun StubState.addVacation(user: User, companyId: Long, kind: String, from: LocalDate, to: LocalDate): StubVacation =
    StubVacation(nextId().toString(), companyId, kind, from, to).also { user.vacations += it }

internal fun StubServer.vacationRoutes() {
    route("GET", "vacations/v1/employees/{userId}/vacations") {
        if (group(0) != user.id.toString()) throw ApiException(403, "Нет доступа к отпускам сотрудника")
        val today = LocalDate.now()
        val found = user.vacations.filter {
            when (q("filter[is_actual]")) {
                "1" -> !it.dateTo.isBefore(today)
                "0" -> it.dateTo.isBefore(today)
                else -> true
            }
        }.sortedByDescending { it.dateFrom }
        val perPage = q("per_page")?.toIntOrNull() ?: 20
        val page = q("page")?.toIntOrNull() ?: 1
        mapOf("items" to found.drop((page - 1) * perPage).take(perPage).map { vacationResp(it) },
            "meta" to mapOf("current_page" to page, "last_page" to maxOf(1, (found.size + perPage - 1) / perPage), "total" to found.size))
    }
    route("POST", "vacations/v1/vacations/{id}/rescheduling") {
        val vacation = user.vacations.firstOrNull { it.id == group(0) } ?: throw ApiException(404, "Отпуск не найден")
        if (!vacation.canReschedule) throw ApiException(422, "Отпуск нельзя перенести")
        val from = str("date_from")?.let(LocalDate::parse) ?: throw ApiException(422, "Укажите дату начала")
        val to = str("date_to")?.let(LocalDate::parse) ?: throw ApiException(422, "Укажите дату окончания")
        if (to.isBefore(from)) throw ApiException(422, "Дата окончания раньше даты начала")
        vacation.dateFrom = from
        vacation.dateTo = to
        vacation.canReschedule = false
        // The rescheduling statement: the company's vacation form with the new dates, from the employee.
        val template = state.statementTemplates.first { it.group.companyId == vacation.companyId }
        val statement = Statement(state.nextId().toString(), template, user, "Перенос отпуска «${vacation.kind}» на $from – $to",
            mapOf("start_date" to from.toString(), "vacation_days" to (to.toEpochDay() - from.toEpochDay() + 1).toString()),
            ZonedDateTime.now(ZoneOffset.UTC).withNano(0))
        state.statements += statement
        vacation.reschedulingStatementId = statement.id
        mapOf("item" to vacationResp(vacation))
    }
}

private fun Call.vacationResp(v: StubVacation) = mapOf(
    "id" to v.id,
    "vacation_kind" to mapOf("name" to v.kind),
    "date_from" to v.dateFrom.toString(),
    "date_to" to v.dateTo.toString(),
    "status" to mapOf("title" to if (v.status == "confirmed") "Подтверждён" else "Запланирован", "value" to v.status),
    "confirmation_notice" to null,
    "rescheduling_statement" to v.reschedulingStatementId?.let { mapOf("statement_id" to it) },
    "abilities" to mapOf("can_confirm" to (v.status == "scheduled"), "can_reschedule" to v.canReschedule),
)
