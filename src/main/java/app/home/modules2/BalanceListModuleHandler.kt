/*
 * Serves the balance-list home module. A plain load goes through one gateway and keeps only the
 * balances. A refresh of a module that already has data runs a page-reset job through a second
 * gateway.
 */
package app.home.modules2

import app.common.result.Success
import app.sync5.ResetPagesJob
import app.identity2.ApiGateway
import valbelio.BalanceListModuleModel
import ru.selvotec.feature_home.domain.model.HomeModuleType
import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester

public class BalanceListModuleHandler(
    private val repository: ApiGateway,
    private val refreshRepository: ApiGateway
) : HomeModuleHandler {
    override suspend fun handle(
        module: HomeModule,
        action: HomeModuleRequester.Action
    ): Any {
        // A module with null data takes this plain load even under REFRESH; only REFRESH with
        // existing data falls through to the refresh path.
        if (module.data == null || action != HomeModuleRequester.Action.REFRESH) {
            val result = repository.execute(HomeModuleRequest(repository, module.type))
            return if (result is Success<*>) {
                // The success value is cast to BalanceListModuleModel, and only its balances reach
                // the module.
                ModuleResult(
                    (result.value as BalanceListModuleModel).balances
                )
            } else {
                ModuleFailure
            }
        }
        // This job's success value is wrapped unchanged, not narrowed to balances.
        val result = refreshRepository.execute(ResetPagesJob(refreshRepository)::run)
        return if (result is Success<*>) {
            ModuleResult(result.value)
        } else {
            ModuleFailure
        }
    }

    override fun supports(moduleType: HomeModuleType): Boolean =
        moduleType == HomeModuleType.BALANCE_LIST
}
