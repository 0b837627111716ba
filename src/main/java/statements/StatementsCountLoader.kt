/*
 * Reduces with ReducerG and compares the pending ids against the ids in the current
 * StatementsState. It then either hands off to refreshStatements, or fetches the counts and turns
 * any failure into an event or a dialog call.
 */
package statements

import app.context.StateResolver
import app.logging.AppLogger
import app.payment3.collect
import app.payment3.reduce
import app.store.PendingStore

/**
 * Loads and applies statement counts after clearing [PendingStore.pending].
 *
 * When some pending ids are missing from the cached statements, a full refresh is started
 * with [refreshStatements] instead; otherwise only counts are updated.
 */
suspend fun loadStatementsCounts(state: StateResolver, pending: StatementsViewModel) {
    state.reduce(StatementsState.ReducerG)
    // Keys must be Strings, because the cast throws ClassCastException otherwise.
    val pendingKeys = PendingStore.pending.value.keys.map { it as String }
    val cached = (state.currentState as StatementsState).statements.map { it.id }
    // Example: pending ids a and b with cached id a leave b missing, which takes the refresh path.
    val missing = pendingKeys.minus(cached)
    // The store is cleared before branching, so both paths leave it empty and loadStatementsGuard
    // returns early until new ids arrive.
    PendingStore.pending.value = LinkedHashMap()
    if (missing.isNotEmpty()) {
        pending.collect(false) { refreshStatements(pending, this, false) }
        return
    }
    val result = pending.loadStatementsUseCase.execute()
    AppLogger.tag("BaseOrbitViewModel")
    AppLogger.d("unwrap: result $result")
    when (result) {
        is app.common.result.Success -> {
            val countsModel = result.value
            // The count is written to the shared DefaultStates.fakeState before the state is
            // reduced with the model.
            app.company.model.DefaultStates.fakeState.value = countsModel.count
            state.reduce(StatementsState.CountsReducer(countsModel))
        }
        is app.common.result.Failure -> when (val err = result.error) {
            is app.error.ApiError -> {
                val api = err.error
                val fields = api?.fields
                val detail = api?.detail.orEmpty()
                if (fields != null) {
                    // Uses the first message of the first field, falling back to detail when
                    // fields is empty or that message is null.
                    val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail
                    pending.sendEvent(
                        errors.ValidationErrorOccurred(fields, ru.selvotec.core_utils.fromNullableString(message)),
                    )
                } else if (!api?.title.isNullOrEmpty() || !api?.detail.isNullOrEmpty()) {
                    // A null title or detail becomes an empty string in the AddressDraft.
                    pending.sendEvent(
                        errors.SomeErrorOccurred(app.company.model.AddressDraft(api?.title.orEmpty(), api?.detail.orEmpty())),
                    )
                } else {
                    pending.sendEvent(errors.UnknownErrorOccurred)
                }
            }
            is app.error.ConnectionError -> pending.sendEvent(errors.ConnectionFailed)
            is app.error.ServerError -> when (err.type) {
                is app.error.SessionExpired -> pending.showSessionExpired()
                is app.error.TooManyRequests -> pending.showTooManyRequests()
                is app.error.UnknownError -> pending.showServerError()
            }
            is app.error.InternalFailure -> Unit
            is app.error.CircuitBreaker -> pending.sendEvent(errors.CircuitBreakerError)
        }
        else -> Unit
    }
}
