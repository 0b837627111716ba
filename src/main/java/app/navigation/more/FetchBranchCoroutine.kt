package app.navigation.more

import intent.IntentScope

/**
 * Holds the arguments so fetchBranch can run as one parallel task.
 */
class FetchBranchCoroutine(private val vm: PageViewModel, private val event: IntentScope, private val forceRefresh: Boolean) {
    suspend operator fun invoke() {
        vm.fetchBranch(event, forceRefresh)
    }
}
