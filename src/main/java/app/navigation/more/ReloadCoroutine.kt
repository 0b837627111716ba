package app.navigation.more

import intent.IntentScope

/**
 * Holds the arguments so the details load can run as one parallel task.
 */
class ReloadCoroutine(private val vm: PageViewModel, private val event: IntentScope, private val forceRefresh: Boolean) {
    suspend operator fun invoke() {
        vm.handleResult(event, forceRefresh)
    }
}
