package app.vacation2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import java.time.LocalDate

suspend fun dateFromFetchCoroutine(
    date: LocalDate,
    scope: StateResolver,
) {
    // Only forwards the picked date as an event; no state is read here.
    CoroutineFlowUtils.sendEvent(
        scope,
        event = DateFromFetchCoroutine(date)
    )
}
