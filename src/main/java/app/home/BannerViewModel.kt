package app.home

import android.os.SystemClock
import app.common.result.Failure
import app.common.result.Success
import app.companies.CompaniesManager
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.company.model.CompanyInfo
import app.context.SimpleContext
import app.context.StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.home.modules.ModuleTypesLoader
import app.home.modules2.HomeModule
import app.home.modules2.HomeModuleHandler
import app.home.modules2.ModuleResult
import app.identity2.ApiGateway
import app.messaging.MessageHandler
import app.payment3.collectFromSource
import app.payment3.emitValue
import app.payment3.updateState
import app.settings.NavigatorHolder
import deeplink.DeeplinkRouter
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import items.BalanceItem
import items.CompetitionBannerItem
import app.navigation.DeepLinkHandler
import valbelio.CompetitionModuleModel
import kotlinx.coroutines.flow.StateFlow
import reducers.StateReducer
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_home.domain.model.HomeModuleType
import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import statefactory.Lazies

/**
 * The taxi home screen's view model: the home's modules, in the order that the server gives their
 * types ([gateway], whose source holds the home modules' API), each loaded by the first of
 * [handlers] that supports its type, shown as the home's items (StateReducer role 23, which reads
 * [moduleLoadInfos] and [deeplinkRouter]). A module without a result shows a shimmer. The toolbar
 * shows the current company of [companies].
 */
class BannerViewModel(
    @JvmField val gateway: ApiGateway,
    @JvmField val handlers: List<HomeModuleHandler>,
    @JvmField val deeplinkRouter: DeeplinkRouter,
    @JvmField val companies: CompaniesManager,
) : ChannelViewModel(), NavigatorHolder {

    @JvmField
    var moduleLoadInfos: List<HomeModule> = emptyList()

    /** When the last load ended (elapsedRealtime): HomeElapsedCheckCoroutine reloads after 4 s. */
    @JvmField
    var lastRefreshTime = 0L

    override val navigator: StateFlow<*> =
        Lazies.createStateFlow(this, HomeState(emptyList<Any>(), CompanyInfo(), LoadingState.NONE, false), null, 2)

    init {
        setLoadingState(LoadingState.LOADING)
    }

    /** Pull to refresh. */
    fun requestRefresh() {
        setLoadingState(LoadingState.REFRESHING)
    }

    /** A competition's status changed on its screen: the home's modules load again, silently. */
    fun onCompetitionStatusChanged() {
        setLoadingState(LoadingState.SILENT_LOADING)
    }

    /** The company selector: the company choice opens. */
    fun handle() = collectFromSource(true) { emitValue(NavigatedToChooseCompany.INSTANCE) }

    /**
     * A click on a home item: a balance opens its details, the competition banner its competition;
     * a balance's withdraw button ([WithdrawClicked]) opens the withdrawal from it, or says why it
     * is not allowed.
     */
    fun handle(action: Any) = collectFromSource(true) {
        when (action) {
            is BalanceItem -> balance(action.itemId)?.let { emitValue(NavigatedToBalanceDetails(it)) }
            // The competition banner's button opens its module's deep link.
            is CompetitionBannerItem -> (moduleLoadInfos.firstOrNull { it.type == HomeModuleType.COMPETITION }?.data as? CompetitionModuleModel)
                ?.let { (deeplinkRouter.deeplinkNavigator as DeepLinkHandler).handleDeepLink(it.button.deepLink) {} }
            is WithdrawClicked -> {
                val item = action.item
                val message = item.withdrawalNotAllowedMessage
                if (!item.isWithdrawalAllowed && message != null) {
                    emitValue(NavigatedToWithdrawalNotAllowed(message))
                } else if (item.isWithdrawalAllowed) {
                    emitValue(NavigatedToWithdrawal(WithdrawalSourceModel(item.title, item.balance, item.itemId)))
                }
            }
        }
    }

    /** The withdraw button of a balance item was clicked. */
    data class WithdrawClicked(@JvmField val item: BalanceItem)

    /** Shows [loadingState]; a loading one (first load, pull to refresh, silent reload) loads the modules. */
    fun setLoadingState(loadingState: LoadingState) = collectFromSource(true) {
        showLoading(loadingState)
        when (loadingState) {
            LoadingState.LOADING, LoadingState.SILENT_LOADING ->
                load(HomeModuleRequester.Action.LOAD, loadingState == LoadingState.LOADING)
            LoadingState.REFRESHING -> load(HomeModuleRequester.Action.REFRESH, false)
            else -> {}
        }
    }

    private fun balance(id: Long): BalanceModel? =
        (moduleLoadInfos.firstOrNull { it.type == HomeModuleType.BALANCE_LIST }?.data as? List<*>)
            ?.filterIsInstance<BalanceModel>()?.firstOrNull { it.id == id }

    private suspend fun StateResolver.showLoading(loadingState: LoadingState) = updateState { context: Any? ->
        val state = (context as SimpleContext<*>).state as HomeState
        HomeState(state.items, state.companyInfo, loadingState, state.isCompanyLoading)
    }

    /** The current company for the toolbar; one that fails to load leaves the toolbar as it was. */
    private suspend fun StateResolver.loadCompany() {
        updateState { context: Any? ->
            val state = (context as SimpleContext<*>).state as HomeState
            HomeState(state.items, state.companyInfo, state.loadingState, true)
        }
        val result = gateway.execute { companies.fetchCompanyDetails() }
        updateState { context: Any? ->
            val state = (context as SimpleContext<*>).state as HomeState
            HomeState(state.items, (result as? Success<*>)?.value as? CompanyInfo ?: state.companyInfo, state.loadingState, false)
        }
    }

    private suspend fun StateResolver.load(action: HomeModuleRequester.Action, showShimmers: Boolean) {
        loadCompany()
        val types = gateway.execute { ModuleTypesLoader(gateway.delegate as MessageHandler).load() }
        if (types !is Success<*>) {
            showLoading(LoadingState.ERROR)
            showFailure(types)
            return
        }
        // A silent reload or a refresh keeps what each module showed until its new result comes.
        val previous = moduleLoadInfos
        moduleLoadInfos = (types.value as List<*>).map { type ->
            previous.firstOrNull { it.type == type }?.takeIf { !showShimmers } ?: HomeModule(type as HomeModuleType, null)
        }
        updateState(StateReducer(23, this@BannerViewModel))
        moduleLoadInfos = moduleLoadInfos.map { module ->
            val handler = handlers.firstOrNull { it.supports(module.type) }
            val result = handler?.handle(module, action)
            when {
                result is ModuleResult<*> -> HomeModule(module.type, result)
                // A failed module keeps what it showed, or shows nothing.
                module.result != null -> module
                else -> HomeModule(module.type, ModuleResult(null))
            }
        }
        lastRefreshTime = SystemClock.elapsedRealtime()
        updateState(StateReducer(23, this@BannerViewModel))
        showLoading(LoadingState.LOADED)
    }

    private fun showFailure(result: Any?) {
        when (val error = (result as? Failure)?.error) {
            is CircuitBreaker -> showError(CircuitBreakerError)
            is ConnectionError -> showError(ConnectionFailed)
            is ApiError -> {
                val title = error.error.title
                val detail = error.error.detail
                showError(
                    if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) SomeErrorOccurred(AddressDraft(title ?: "", detail ?: ""))
                    else UnknownErrorOccurred
                )
            }
            is ServerError -> when (error.type) {
                is SessionExpired -> onSessionExpired()
                is TooManyRequests -> onTooManyRequests()
                is UnknownError -> onUnknownServerError()
                else -> {}
            }
            else -> {}
        }
    }
}
