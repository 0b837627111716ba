package app.vacation2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import java.time.LocalDate

suspend fun dateToFetchCoroutine(
    date: LocalDate,
    scope: StateResolver,
) {
    // The picked date goes into the state; rescheduling is enabled once both dates are set.
    CoroutineFlowUtils.sendEvent(
        scope,
        action = DateReducer(date, 1)
    )
}
