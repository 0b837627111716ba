/*
 * Routes a session store to this data store: challenge registries may trigger a refresh depending
 * on the current state, and session requests go to handleAction.
 */
package app.datastore

suspend fun FileDataStore.onSession(sessionStore: SessionStore) {
    when (sessionStore) {
        is ChallengeCallbackRegistry -> {
            // Loading refreshes only when the state is the same instance the registry is pending
            // on; Final throws instead.
            when (val result = state.value) {
                is OrdersIdle -> {}
                is OrdersFinal -> error("Can't read in final state.")
                is OrdersInitial -> refresh()
                is OrdersLoading -> if (result === sessionStore.pendingState) refresh()
            }
        }
        is SessionRequest -> handleAction(sessionStore)
    }
}
