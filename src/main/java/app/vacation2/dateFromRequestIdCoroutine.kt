/*
 * Reads dateFrom from the state and emits navigation to the date picker with this request id. The
 * date is passed as UTC epoch millis, or null if unset.
 */
package app.vacation2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import app.util2.toEpochMillisUtc

suspend fun dateFromRequestIdCoroutine(scope: StateResolver) {

    val state = scope.resolve() as VacationReschedulingState

    CoroutineFlowUtils.emitValue(
        scope,
        value = NavigatedToDatePicker(
            "datePickerDateFromRequestId",
            state.dateFrom?.toEpochMillisUtc()
        )
    )
}
