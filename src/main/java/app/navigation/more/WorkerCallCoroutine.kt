package app.navigation.more

import repository.RefreshCall

class WorkerCallCoroutine(private val vm: PageViewModel, private val forceRefresh: Boolean) {
    suspend operator fun invoke(): Any? {
        val repository = vm.repository
        // The result is returned but never stored, and loadAll discards it.
        return repository.execute(RefreshCall(repository, forceRefresh))
    }
}
