/*
 * Runs PageViewModel.handleResult, the profile load, with the captured resolver and flag.
 */
package app.navigation.more

import app.context.StateResolver

class ReloadCoroutine(private val vm: PageViewModel, private val event: StateResolver, private val forceRefresh: Boolean) {
    suspend operator fun invoke() {
        vm.handleResult(event, forceRefresh)
    }
}
