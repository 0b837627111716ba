/*
 * Response model for one vacation. The id and both dates are required non-null strings, while
 * kind, status, confirmation notice, rescheduling statement and abilities may be null or absent.
 * Each nested type maps one small JSON object. The dates stay as raw strings and are not parsed
 * here.
 */
package ru.selvotec.feature_vacations.vacations.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VacationResp(
    val id: String,
    @Json(name = "vacation_kind")
    val vacationKind: VacationKindResp?,
    @Json(name = "date_from")
    val dateFrom: String,
    @Json(name = "date_to")
    val dateTo: String,
    val status: StatusResp?,
    @Json(name = "confirmation_notice")
    val confirmationNotice: ConfirmationNoticeResp?,
    @Json(name = "rescheduling_statement")
    val reschedulingStatement: ReschedulingStatementResp?,
    val abilities: AbilitiesResp?,
) {
    @JsonClass(generateAdapter = true)
    data class VacationKindResp(
        val name: String,
    )

    @JsonClass(generateAdapter = true)
    data class StatusResp(
        val title: String,
        val value: String,
    )

    @JsonClass(generateAdapter = true)
    data class ConfirmationNoticeResp(
        @Json(name = "document_id")
        val documentId: String,
    )

    @JsonClass(generateAdapter = true)
    data class ReschedulingStatementResp(
        @Json(name = "statement_id")
        val statementId: String,
    )

    /**
     * Both flags are non-null, so an abilities object missing either one fails to parse, even
     * though abilities itself is optional.
     */
    @JsonClass(generateAdapter = true)
    data class AbilitiesResp(
        @Json(name = "can_confirm")
        val canConfirm: Boolean,
        @Json(name = "can_reschedule")
        val canReschedule: Boolean,
    )
}
