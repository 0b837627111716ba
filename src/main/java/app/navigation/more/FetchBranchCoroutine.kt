/*
 * Hands off to PageViewModel.fetchBranch with the resolver and refresh flag captured at
 * construction.
 */
package app.navigation.more

import app.context.StateResolver

class FetchBranchCoroutine(private val vm: PageViewModel, private val event: StateResolver, private val forceRefresh: Boolean) {
    suspend operator fun invoke() {
        vm.fetchBranch(event, forceRefresh)
    }
}
