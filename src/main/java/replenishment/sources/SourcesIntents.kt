package replenishment.sources

import app.common.result.Failure
import app.common.result.Success
import app.context.StateResolver
import app.error.UnknownError as ServerErrorType
import app.error.ServerError as HttpError
import app.payment3.CoroutineFlowUtils
import balances.BalanceMapper
import app.balances.data.BalancesHelper
import kotlin.coroutines.Continuation
import mappers.IconMapper
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource

// The top-up sources sheet's steps, as its view model starts them on its container.

/**
 * Loads the sources: the user's balances but the one being topped up (the card row comes first
 * when a card may pay, SourcesReducer adds it). A failure leaves the list as it was and says why:
 * a server error as such (EventDispatcher kind 0), anything else as an unknown error (kind 1).
 */
class LoadSourcesIntent(
    private val viewModel: ReplenishmentSourcesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {

    override suspend fun invoke(resolver: StateResolver) {
        CoroutineFlowUtils.reduce(resolver, ViewBindingProvider.LOADING_REDUCER)
        val gateway = viewModel.balanceInteractor
        val helper = gateway.delegate as BalancesHelper
        when (val result = gateway.execute { helper.getBalances() }) {
            is Success<*> -> {
                val mapper = BalanceMapper(IconMapper(17))
                @Suppress("UNCHECKED_CAST")
                val balances = (result.value as List<ru.selvotec.feature_balances_api.data.model.BalanceResp>)
                    .map(mapper::map).filter { it.id != viewModel.exclusiveBalanceId }
                viewModel.balances.clear()
                viewModel.balances.addAll(balances)
                CoroutineFlowUtils.reduce(resolver, SourcesReducer(viewModel))
            }
            is Failure -> {
                val error = result.error
                EventDispatcher(viewModel, if (error is HttpError && error.type is ServerErrorType) 0 else 1).invoke()
            }
            else -> Unit
        }
        CoroutineFlowUtils.reduce(resolver, ViewBindingProvider.LOADED_REDUCER)
    }
}

/**
 * A tapped row: the card row (id -1) or the balance of that id becomes the top-up's source, and the
 * sheet goes back with it (NavigatedBack). An id that names no loaded balance does nothing.
 */
class SourceSelectedIntent(
    private val id: Long,
    private val viewModel: ReplenishmentSourcesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {

    override suspend fun invoke(resolver: StateResolver) {
        val source = if (id == -1L) {
            ReplenishmentSource.BankCard
        } else {
            @Suppress("UNCHECKED_CAST")
            val balance = (viewModel.balances as List<BalanceModel>).firstOrNull { it.id == id } ?: return
            ReplenishmentSource.Balance(balance)
        }
        CoroutineFlowUtils.postSideEffect(resolver, NavigatedBack(source))
    }
}
