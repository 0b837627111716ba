package withdrawal.presentation

import concurrency.async
import events.sendEvent
import app.context.StateResolver
import tasks.awaitAll

suspend fun WithdrawalViewModel.parallelLoad(resolver: StateResolver) {
    prepare(resolver)
    sendEvent(resolver, LoadingEvent.showLoading)
    // Requisites, limits and fees load concurrently; the indicator is hidden only after all three
    // have finished.
    arrayListOf(
        async(com.bumptech.glide.c_2.E(this)) { loadRequisites(resolver) },
        async(com.bumptech.glide.c_2.E(this)) { loadLimits(resolver) },
        async(com.bumptech.glide.c_2.E(this)) { loadFees(resolver) }
    ).awaitAll()
    sendEvent(resolver, LoadingEvent.hideLoading)
}
