package app.home.tax

import android.os.SystemClock

import app.common.result.Success
import app.companies.CompaniesManager
import app.company.model.ChannelViewModel
import app.company.model.CompanyInfo
import app.home.modules.ModuleTypesLoader
import app.home.modules2.HomeModule
import app.home.modules2.HomeModuleHandler
import app.home.modules2.ModuleResult
import app.identity2.ApiGateway
import app.messaging.MessageHandler
import app.applications.ApplicationsSource
import app.applications.ApplicationsWrapper
import app.company.toolbar.TaggedHolder
import applications.mapping.ApplicationMapper
import wallet.api.WalletApi

import homeaccountmapping.HomeAccountMapper

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

import pelsatix.PelsaTixViewModel
import pelsatix.mapper.PelsaTixLoader
import pelsatix.model.PelsaTixModel

import reducers.StateReducer

import ru.selvotec.R
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResourceKt
import ru.selvotec.feature_home.domain.model.HomeModuleType
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixFaqInfo
import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel

import ui.items.ApplicationItem
import app.taxes.TaxesItem
import app.balance.BalanceCardItem
import valbelio.BalanceModuleModel

/**
 * The work home screen's view model: the company in the toolbar ([companies]), the home's modules
 * in the server's order ([gateway] holds the home modules' API), each loaded by the first of
 * [handlers] that supports its type, and the system banner ([pelsaTixViewModel]). The items are
 * StateReducer role 24, which reads [items], [applicationsWrapper], [pelsaTixInteractor],
 * [pendingState] and [navigator] (the applications' row mapper); further pages of the active
 * history come from [walletGateway].
 */
class BaseApplicationsViewModel(
    @JvmField val gateway: ApiGateway,
    @JvmField val handlers: List<HomeModuleHandler>,
    @JvmField val companies: CompaniesManager,
    @JvmField val pelsaTixViewModel: PelsaTixViewModel,
    @JvmField val navigator: HomeAccountMapper,
    @JvmField val walletGateway: ApiGateway,
) : ChannelViewModel(), ContainerHost<HomeState, HomeEffect> {

    /**
     * Read by the list's load-more listener: true while a page of the active history loads, and
     * once the history has no next page.
     */
    @JvmField
    var isLoading: Boolean = false

    @JvmField
    var isLastPage: Boolean = false

    /** The home's modules; a module without a result shows a shimmer. */
    @JvmField
    var items: List<HomeModule> = emptyList()

    /** The active history's applications so far, and the cursor of its next page. */
    @JvmField
    var applicationsWrapper: ApplicationsSource? = null

    /** The system banner, when the server has one. */
    @JvmField
    var pelsaTixInteractor: PelsaTixModel? = null

    /** The banner's load: a banner still loading or failed shows its shimmer. */
    @JvmField
    var pendingState: HomeLoadState = NotLoaded.INSTANCE

    var loadRef: Job? = null

    /** When the last load ended (elapsedRealtime): onStart reloads silently after 4 s. */
    @JvmField
    var lastRefreshTime = 0L

    override val container: Container<HomeState, HomeEffect> = container(
        HomeState(emptyList<Any>(), CompanyInfo(), LoadingState.NONE, false),
    ) { restartLoad(LoadingState.LOADING) }

    /** Pull to refresh, or a result that the screens opened from the home posted back. */
    fun refresh() {
        restartLoad(LoadingState.REFRESHING)
    }

    /** The screen came back: unless a load runs, the home reloads silently once 4 s have passed. */
    fun onStart() = intent {
        val running = state.loadingState in listOf(LoadingState.LOADING, LoadingState.REFRESHING, LoadingState.SILENT_LOADING)
        if (!running && lastRefreshTime != 0L && SystemClock.elapsedRealtime() - lastRefreshTime >= 4000) {
            restartLoad(LoadingState.SILENT_LOADING)
        }
    }

    /** The company selector: the company choice opens. */
    fun onSwitchBtnClick() = intent { postSideEffect(NavigatedToChooseCompany.INSTANCE) }

    /** A row of the list: an application opens its details, the taxes their screen. */
    fun onItemClick(item: Any) = intent {
        when (item) {
            is ApplicationItem -> (applicationsWrapper?.applications as List<*>?)
                ?.filterIsInstance<ApplicationModel>()?.firstOrNull { it.id == item.id }
                ?.let { postSideEffect(NavigatedToApplicationDetails(it)) }
            is TaxesItem -> postSideEffect(NavigatedToTaxes.INSTANCE)
        }
    }

    /** The system banner's FAQ: its sheet opens. */
    fun onPelsaTixFaqClicked(faqInfo: PelsaTixFaqInfo) = intent { postSideEffect(NavigatedToBannerFaq(faqInfo)) }

    /**
     * The balance card's withdraw button: the withdrawal opens when it is allowed, otherwise the
     * server's reason is shown.
     */
    fun onWithdrawClick(item: BalanceCardItem) = intent {
        val balanceData = (items.firstOrNull { it.type == HomeModuleType.BALANCE }?.data as BalanceModuleModel?)?.balanceData
            ?: return@intent
        if (balanceData.withdrawAllowed) {
            postSideEffect(NavigatedToWithdrawal(WithdrawalSourceModel(state.companyInfo.title, balanceData.balance ?: return@intent, 0L)))
        } else {
            balanceData.withdrawErrorMessage?.let { postSideEffect(BottomMessageGiven(it)) }
        }
    }

    /**
     * The next page of the active history from the wallet's activity ([walletGateway], the
     * component's wallet service), when the list nears its end and the history has a next page.
     */
    fun loadMore() = intent {
        val cursor = applicationsWrapper?.nextCursor ?: return@intent
        if (isLoading || state.loadingState != LoadingState.LOADED) return@intent
        isLoading = true
        val handler = walletGateway.delegate as MessageHandler
        val mapper = (handler.secondary as TaggedHolder).target as ApplicationMapper
        val result = walletGateway.execute { (handler.primary as WalletApi).getActivity(cursor, null) }
        if (result is Success) {
            val page = result.value
            applicationsWrapper = applicationsWrapper?.plus(ApplicationsWrapper(ArrayList(page.items.mapNotNull(mapper::map)), page.meta.nextCursor))
            isLastPage = page.meta.nextCursor == null
            updateState(this)
        }
        isLoading = false
    }

    fun restartLoad(loadingState: LoadingState) {
        // Cancels the previous load so that only the latest one continues.
        loadRef?.cancel()
        loadRef = intent { load(this, loadingState) }
    }

    suspend fun load(syntax: SimpleSyntax<HomeState, HomeEffect>, loadingState: LoadingState) = coroutineScope {
        syntax.reduce { HomeState.`copy$default`(state, null, loadingState, null, false, 13) }
        // The company, the banner and the modules load side by side; a failure is told once.
        var failed = false
        awaitAll(
            async { loadCompany(syntax) },
            async { if (!loadBanner(syntax)) failed = true },
            async { if (!loadModules(syntax, loadingState != LoadingState.SILENT_LOADING && loadingState != LoadingState.REFRESHING)) failed = true },
        )
        if (failed) {
            syntax.postSideEffect(ErrorMessageGiven(StringResourceKt.fromRes(R.string.home_data_load_failure)))
        }
        lastRefreshTime = SystemClock.elapsedRealtime()
        syntax.reduce { HomeState.`copy$default`(state, null, LoadingState.LOADED, null, false, 13) }
    }

    private suspend fun loadCompany(syntax: SimpleSyntax<HomeState, HomeEffect>) {
        syntax.reduce { HomeState.`copy$default`(state, null, null, null, true, 7) }
        val result = gateway.execute { companies.fetchCompanyDetails() }
        // A company that fails to load leaves the toolbar as it was.
        val info = (result as? Success<*>)?.value as? CompanyInfo
        syntax.reduce { HomeState(state.items, info ?: state.companyInfo, state.loadingState, false) }
    }

    private suspend fun loadBanner(syntax: SimpleSyntax<HomeState, HomeEffect>): Boolean {
        pendingState = Loading.INSTANCE
        updateState(syntax)
        val result = pelsaTixViewModel.execute { PelsaTixLoader(pelsaTixViewModel.pelsaTixRepo).load() }
        val loaded = result is Success<*>
        if (loaded) {
            pelsaTixInteractor = (result as Success<*>).value as PelsaTixModel?
            pendingState = Loaded.INSTANCE
        } else {
            // The previous banner stays.
            pendingState = Failed.INSTANCE
        }
        updateState(syntax)
        return loaded
    }

    private suspend fun loadModules(syntax: SimpleSyntax<HomeState, HomeEffect>, showShimmers: Boolean): Boolean {
        val types = gateway.execute { ModuleTypesLoader(gateway.delegate as MessageHandler).load() }
        if (types !is Success<*>) return false
        // A silent reload or a refresh keeps what each module showed until its new result comes.
        val previous = items
        items = (types.value as List<*>).map { type ->
            previous.firstOrNull { it.type == type }?.takeIf { !showShimmers } ?: HomeModule(type as HomeModuleType, null)
        }
        updateState(syntax)
        var ok = true
        items = items.map { module ->
            val handler = handlers.firstOrNull { it.supports(module.type) }
            val result = handler?.handle(module, HomeModuleRequester.Action.LOAD)
            when {
                result is ModuleResult<*> -> HomeModule(module.type, result)
                else -> {
                    ok = false
                    // A failed module keeps what it showed, or shows nothing.
                    if (module.result != null) module else HomeModule(module.type, ModuleResult(null))
                }
            }
        }
        applicationsWrapper = items.firstOrNull { it.type == HomeModuleType.ACTIVE_HISTORY }?.data as ApplicationsSource?
        isLastPage = applicationsWrapper?.nextCursor == null
        updateState(syntax)
        return ok
    }

    /** Builds the items from the modules, the banner and the history (StateReducer role 24). */
    suspend fun updateState(syntax: SimpleSyntax<HomeState, HomeEffect>) {
        val reducer = StateReducer(24, this)
        syntax.reduce { reducer.invoke(this) as HomeState }
    }
}
