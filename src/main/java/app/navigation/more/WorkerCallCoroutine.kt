/*
 * Fetches the current company through repository.execute and returns that result to the caller.
 */
package app.navigation.more

class WorkerCallCoroutine(private val vm: PageViewModel, private val forceRefresh: Boolean) {
    suspend operator fun invoke(): Any? {
        val repository = vm.repository
        return repository.execute { vm.useCase.fetchCurrentCompany() }
    }
}
