package app.navigation.more

import app.common.result.Failure
import app.common.result.Success
import app.company.model.CompanyInfo
import app.context.SimpleContext
import app.context.StateResolver
import app.payment3.updateState
import ru.selvotec.core.presentation.model.LoadingState

/**
 * The "more" screen's start: the company for the toolbar, then every load of the menu (its
 * modules and the profile), with the shimmer shown until they end.
 */
class StartupCoroutine(private val vm: PageViewModel) {
    suspend operator fun invoke(scope: StateResolver) {
        with(vm) { scope.setLoadingState(LoadingState.LOADING) }
        loadCompany(scope)
        vm.loadAll(scope, true)
        with(vm) { scope.setLoadingState(LoadingState.LOADED) }
    }

    /** The current company for the toolbar; read again with the menu on each return (loadedState). */
    suspend fun loadCompany(scope: StateResolver) {
        val company = vm.repository.execute { vm.useCase.fetchCompanyDetails() }
        when (company) {
            is Success<*> -> scope.updateState { context: Any? ->
                PageState.`copy$default`((context as SimpleContext<*>).state as PageState, null, company.value as CompanyInfo, null, 5)
            }
            is Failure -> vm.handleError(company.error, vm::onSessionExpired, vm::onTooManyRequests, vm::onUnknownServerError)
        }
    }
}
