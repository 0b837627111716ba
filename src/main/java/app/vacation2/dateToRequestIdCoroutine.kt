/*
 * Reads dateTo from the state and emits navigation to the date picker under the dateTo request id.
 * The date is passed as UTC epoch millis, or null if no date is set.
 */
package app.vacation2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import app.util2.toEpochMillisUtc

suspend fun dateToRequestIdCoroutine(scope: StateResolver) {

    val state = scope.resolve() as VacationReschedulingState

    CoroutineFlowUtils.emitValue(
        scope,
        value = NavigatedToDatePicker(
            "datePickerDateToRequestId",
            state.dateTo?.toEpochMillisUtc()
        )
    )
}
