/*
 * Loads every home module other than the balance list through one gateway and maps the result to a
 * module outcome.
 */
package app.home.modules2

import app.common.result.Empty
import app.common.result.Success
import app.identity2.ApiGateway
import ru.selvotec.feature_home.domain.model.HomeModuleType
import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester

public class DefaultModuleHandler(
    private val repository: ApiGateway
) : HomeModuleHandler {

    /**
     * The action is ignored, so load and refresh run the same request; Empty still counts as a
     * result with null data, and anything else becomes ModuleFailure.
     */
    override suspend fun handle(
        module: HomeModule,
        action: HomeModuleRequester.Action
    ): Any = when (
        val result = repository.execute(
            HomeModuleRequest(
                repository,
                module.type
            )
        )
    ) {
        is Success<*> -> ModuleResult(result.value)
        is Empty -> ModuleResult(null)
        else -> ModuleFailure
    }

    /**
     * This is the exact complement of BalanceListModuleHandler's check, so each module type is
     * claimed by one of the two.
     */
    override fun supports(moduleType: HomeModuleType): Boolean =
        moduleType != HomeModuleType.BALANCE_LIST

}
