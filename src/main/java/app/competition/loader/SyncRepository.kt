package app.competition.loader

import app.balance.BalanceCardItem
import app.balances.data.BalancesHelper
import app.common.result.Failure
import app.common.result.Success
import app.company.model.ChannelViewModel
import app.company.toolbar.TaggedHolder
import app.context3.ItemMatcher
import app.identity2.ApiGateway
import app.messaging.MessageHandler
import applications.mapping.ApplicationMapper
import balances.BalanceMapper
import balancedetails.OpenApplicationDetails
import balancedetails.OpenReplenishment
import balancedetails.OpenWithdrawal
import balancedetails.ShowInfo
import details.BalanceDetailsModel
import errors.UnknownErrorOccurred
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.R
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel
import ru.selvotec.feature_applications_api.domain.model.ThemeType
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import ui.items.ApplicationItem
import wallet.api.WalletApi

/**
 * The balance details screen's view model (BalanceDetailsFragment's BalanceDetailsViewModel, the
 * compiled code's SyncRepository): the card of [balance] (as the home screen
 * handed it on) over the balance's operations from the wallet API's activity, a page at a time (the
 * server's next_cursor). The gateway is the component's wallet service (the wallet API and the
 * application mapper); [balances] (over the balance API) gives the card's balance anew on each
 * reload, so a withdrawal or a top-up shows on it.
 */
class SyncRepository(
    private val balanceId: Long,
    private var balance: BalanceModel?,
    private val gateway: ApiGateway,
    private val balances: ApiGateway,
    private val balanceMapper: BalanceMapper,
) : ChannelViewModel(), ContainerHost<BalanceDetailsModel, BalanceDetailsEffect> {

    /** Read by the list's load-more listener: no page is asked for while one loads or after the last. */
    @JvmField
    var isLoading = false

    @JvmField
    var isLastPage = false

    private var nextCursor: Long? = null
    private val operations = ArrayList<ApplicationModel>()

    override val container: Container<BalanceDetailsModel, BalanceDetailsEffect> = container(
        BalanceDetailsModel(items(), LoadingState.LOADING),
    ) {
        load(LoadingState.LOADING, reset = true)
    }

    /** A swipe of the list: the operations load anew. */
    fun handle() = intent { load(LoadingState.REFRESHING, reset = true) }

    /** A withdrawal was sent from this screen: its operation is in the list once it reloads. */
    fun onWithdrawalResult() = intent { load(LoadingState.REFRESHING, reset = true) }

    /** A replenishment was paid from this screen: its operation is in the list once it reloads. */
    fun onReplenishmentResult() = intent { load(LoadingState.REFRESHING, reset = true) }

    /** The next page, when the list nears its end. */
    fun loadMore() = intent {
        if (!isLoading && !isLastPage) load(LoadingState.LOADED, reset = false)
    }

    fun onApplicationClick(item: ApplicationItem) = intent {
        operations.firstOrNull { it.id == item.id }?.let { postSideEffect(OpenApplicationDetails(it)) }
    }

    /** Withdraw: the withdrawal from this balance, or why it is not allowed. */
    fun onWithdrawClick() = intent {
        val model = balance ?: return@intent
        val message = model.withdrawalNotAllowedMessage
        when {
            model.isWithdrawalAllowed -> postSideEffect(OpenWithdrawal(WithdrawalSourceModel(model.title, model.balance, model.id)))
            message != null -> postSideEffect(ShowInfo(message.title, message.description))
        }
    }

    /** Replenish: the replenishment of this balance, or why it is not allowed. */
    fun onReplenishClick() = intent {
        val model = balance ?: return@intent
        val message = model.depositNotAllowedMessage
        when {
            model.isDepositAllowed -> postSideEffect(OpenReplenishment(model))
            message != null -> postSideEffect(ShowInfo(message.title, message.description))
        }
    }

    private suspend fun SimpleSyntax<BalanceDetailsModel, BalanceDetailsEffect>.load(loadingState: LoadingState, reset: Boolean) {
        isLoading = true
        reduce { state.copy(state = loadingState) }
        if (reset) refreshBalance()
        val cursor = if (reset) null else nextCursor
        val handler = gateway.delegate as MessageHandler
        val mapper = (handler.secondary as TaggedHolder).target as ApplicationMapper
        val result = gateway.execute { (handler.primary as WalletApi).getActivity(cursor, balanceId) }
        isLoading = false
        when (result) {
            is Success -> {
                val page = result.value
                if (reset) operations.clear()
                operations += page.items.mapNotNull(mapper::map)
                nextCursor = page.meta.nextCursor
                isLastPage = nextCursor == null
                reduce { BalanceDetailsModel(items(), if (operations.isEmpty()) LoadingState.EMPTY else LoadingState.LOADED) }
            }
            is Failure -> {
                reduce { state.copy(state = LoadingState.ERROR) }
                showError(UnknownErrorOccurred)
            }
            else -> Unit
        }
    }

    /** A balance that cannot be read keeps the card as it was. */
    private suspend fun refreshBalance() {
        val helper = balances.delegate as BalancesHelper
        helper.clear()
        val result = balances.execute { helper.getBalance(balanceId) }
        if (result is Success) balance = balanceMapper.map(result.value)
    }

    /**
     * The balance's card first, when the balance is known, then its operations. A button shows when
     * its action is allowed or when the server says why it is not.
     */
    private fun items(): List<ItemMatcher> {
        val card = balance?.let {
            BalanceCardItem(
                it.balance,
                it.title,
                it.frozenBalance,
                it.isWithdrawalAllowed || it.withdrawalNotAllowedMessage != null,
                it.isDepositAllowed || it.depositNotAllowedMessage != null,
                it.isTransferAllowed,
                false,
                it.img,
            )
        }
        return listOfNotNull(card) + operations.map(::item)
    }

    /** A row of the list: a danger operation's sum in the error colour. */
    private fun item(model: ApplicationModel) = ApplicationItem(
        model.id,
        model.title,
        model.description,
        model.amount,
        model.icon,
        model.overlayIcon,
        R.attr.colorPrimary,
        if (model.themeType == ThemeType.DANGER) R.attr.colorError else R.attr.colorOnSurface,
    )
}
