package app.competition.loader

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.h2_2
import app.balances.data.BalancesHelper
import app.common.result.Failure
import app.common.result.Success
import app.company.model.ChannelViewModel
import app.company.toolbar.TaggedHolder
import app.context.StateResolver
import app.identity2.ApiGateway
import app.messaging.MessageHandler
import app.payment3.collectFromSource
import app.payment3.emitValue
import app.payment3.reduce
import app.settings.NavigatorHolder
import applications.mapping.ApplicationMapper
import balances.BalanceMapper
import balancedetails.OpenApplicationDetails
import balancedetails.OpenReplenishment
import balancedetails.OpenWithdrawal
import balancedetails.ShowInfo
import containers.createNavigator
import errors.UnknownErrorOccurred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import ui.items.ApplicationItem
import wallet.api.WalletApi

/**
 * The balance details screen's view model (BalanceDetailsFragment's BalanceDetailsViewModel): the
 * card of [balance] (as the home screen handed it on) over the balance's operations from the wallet
 * API's activity, a page at a time (the server's next_cursor). Its state is a BalanceDetailsState,
 * whose rows BalanceDetailsReducer builds and whose loading LoadingStateReducer sets; LoadAllSources
 * loads it first, SyncAllRunner again on a swipe or a result. The gateway is the component's wallet
 * service (the wallet API and the application mapper); [balances] (over the balance API) gives the
 * card's balance anew on each reload, so a withdrawal or a top-up shows on it.
 */
class SyncRepository(
    private val balanceId: Long,
    @JvmField var balance: BalanceModel?,
    private val gateway: ApiGateway,
    private val balances: ApiGateway,
    private val balanceMapper: BalanceMapper,
) : ChannelViewModel(), NavigatorHolder {

    /** Read by the list's load-more listener: no page is asked for while one loads or after the last. */
    @JvmField
    var isLoading = false

    @JvmField
    var isLastPage = false

    /** Whether the card's replenish button shows its progress. */
    @JvmField
    var replenishmentLoading = false

    /** The balance's operations loaded so far, and their rows' mapper. */
    @JvmField
    val sourceItems = ArrayList<ApplicationModel>()

    @JvmField
    val itemMapper = h2_2(2)

    /** The reload that runs now; a new one cancels it. */
    @JvmField
    var syncJob: Job? = null

    private var nextCursor: Long? = null

    override val navigator: StateFlow<*> = createNavigator(BalanceDetailsState(emptyList<Any>(), LoadingState.LOADING)) {
        reduce(BalanceDetailsReducer(this@SyncRepository))
        LoadAllSources(this@SyncRepository)(this)
        reduce(LoadingStateReducer.LOADED_REDUCER)
    }

    /** A swipe of the list: the balance and the operations load anew. */
    fun handle() = collectFromSource(true) { sync(this) }

    /** A withdrawal was sent from this screen: its operation is in the list once it reloads. */
    fun onWithdrawalResult() = collectFromSource(true) { sync(this) }

    /** A replenishment was paid from this screen: its operation is in the list once it reloads. */
    fun onReplenishmentResult() = collectFromSource(true) { sync(this) }

    /** The next page, when the list nears its end. */
    fun loadMore() = collectFromSource(true) {
        if (!isLoading && !isLastPage) loadState(this, true)
    }

    fun onApplicationClick(item: ApplicationItem) = collectFromSource(true) {
        sourceItems.firstOrNull { it.id == item.id }?.let { emitValue(OpenApplicationDetails(it)) }
    }

    /** Withdraw: the withdrawal from this balance, or why it is not allowed. */
    fun onWithdrawClick() = collectFromSource(true) {
        val model = balance ?: return@collectFromSource
        val message = model.withdrawalNotAllowedMessage
        when {
            model.isWithdrawalAllowed -> emitValue(OpenWithdrawal(WithdrawalSourceModel(model.title, model.balance, model.id)))
            message != null -> emitValue(ShowInfo(message.title, message.description))
        }
    }

    /** Replenish: the replenishment of this balance, or why it is not allowed. */
    fun onReplenishClick() = collectFromSource(true) {
        val model = balance ?: return@collectFromSource
        val message = model.depositNotAllowedMessage
        when {
            model.isDepositAllowed -> emitValue(OpenReplenishment(model))
            message != null -> emitValue(ShowInfo(message.title, message.description))
        }
    }

    /** The reload (SyncAllRunner) in place of the one that runs. */
    private fun sync(resolver: StateResolver) {
        syncJob?.cancel()
        syncJob = viewModelScope.launch { SyncAllRunner(resolver, this@SyncRepository).run(this) }
    }

    /** The balances read before are dropped, so the card's balance comes from the server. */
    suspend fun refresh() {
        (balances.delegate as BalancesHelper).clear()
    }

    /** The card's balance anew; a balance that cannot be read keeps the card as it was. */
    suspend fun refreshState(resolver: StateResolver) {
        val helper = balances.delegate as BalancesHelper
        val result = balances.execute { helper.getBalance(balanceId) }
        if (result is Success) balance = balanceMapper.map(result.value)
        resolver.reduce(BalanceDetailsReducer(this))
    }

    /** The operations' first page, or with [more] the next one after those loaded. */
    suspend fun loadState(resolver: StateResolver, more: Boolean) {
        isLoading = true
        val handler = gateway.delegate as MessageHandler
        val mapper = (handler.secondary as TaggedHolder).target as ApplicationMapper
        val result = gateway.execute { (handler.primary as WalletApi).getActivity(if (more) nextCursor else null, balanceId) }
        isLoading = false
        when (result) {
            is Success -> {
                val page = result.value
                if (!more) sourceItems.clear()
                sourceItems += page.items.mapNotNull(mapper::map)
                nextCursor = page.meta.nextCursor
                isLastPage = nextCursor == null
                resolver.reduce(BalanceDetailsReducer(this))
            }
            is Failure -> showError(UnknownErrorOccurred)
            else -> Unit
        }
    }

    /** The first load's names of [refreshState] and [loadState] (LoadAllSources). */
    suspend fun fetchFirst(resolver: StateResolver) = refreshState(resolver)

    suspend fun fetchSecond(resolver: StateResolver, more: Boolean) = loadState(resolver, more)
}
