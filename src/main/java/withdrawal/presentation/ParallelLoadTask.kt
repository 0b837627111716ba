/*
 * Shows a loading indicator, then loads requisites, limits and fees concurrently in the view model
 * scope. The indicator is hidden after all three loads finish.
 */
package withdrawal.presentation

import concurrency.async
import events.sendEvent
import app.context.StateResolver
import tasks.awaitAll
import androidx.lifecycle.viewModelScope

suspend fun WithdrawalViewModel.parallelLoad(resolver: StateResolver) {
    // Preparation runs before the indicator is shown and before any load starts.
    prepare(resolver)
    sendEvent(resolver, LoadingEvent.showLoading)
    arrayListOf(
        async(this.viewModelScope) { loadRequisites(resolver) },
        async(this.viewModelScope) { loadLimits(resolver) },
        async(this.viewModelScope) { loadFees(resolver) }
    ).awaitAll()
    sendEvent(resolver, LoadingEvent.hideLoading)
}
