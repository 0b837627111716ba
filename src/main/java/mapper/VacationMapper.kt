/*
 * Maps the service's vacation answer onto VacationModel, field by field. Parts that the answer
 * leaves out stay null, and a status value that matches no known type becomes UNKNOWN.
 */
package mapper

import java.time.LocalDate
import ru.selvotec.feature_vacations.vacations.data.model.VacationResp
import ru.selvotec.feature_vacations.vacations.domain.model.VacationAbilitiesModel
import ru.selvotec.feature_vacations.vacations.domain.model.VacationConfirmationNoticeModel
import ru.selvotec.feature_vacations.vacations.domain.model.VacationKindModel
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel
import ru.selvotec.feature_vacations.vacations.domain.model.VacationReschedulingStatementModel
import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusModel
import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusTypeModel

/** A vacation of the service as the screens show it: its dates parsed (yyyy-MM-dd), an unknown status as UNKNOWN. */
class VacationMapper {
    /**
     * take(10) keeps only the date part of a "yyyy-MM-ddTHH:mm..." string, so the time is dropped.
     * A string that doesn't start with a full date makes LocalDate.parse throw
     * DateTimeParseException. The status type is the first enum constant whose value equals the
     * answer's, found by a linear search.
     */
    fun map(resp: VacationResp): VacationModel = VacationModel(
        resp.id,
        resp.vacationKind?.let { VacationKindModel(it.name) },
        LocalDate.parse(resp.dateFrom.take(10)),
        LocalDate.parse(resp.dateTo.take(10)),
        resp.status?.let { status ->
            VacationStatusModel(status.title,
                VacationStatusTypeModel.values().firstOrNull { it.value == status.value } ?: VacationStatusTypeModel.UNKNOWN)
        },
        resp.confirmationNotice?.let { VacationConfirmationNoticeModel(it.documentId) },
        resp.reschedulingStatement?.let { VacationReschedulingStatementModel(it.statementId) },
        resp.abilities?.let { VacationAbilitiesModel(it.canConfirm, it.canReschedule) },
    )
}
