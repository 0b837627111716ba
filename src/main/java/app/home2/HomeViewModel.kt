/*
 * Keeps the home screen's state: a loading flag, badge and cart counters, and the company menu
 * with a suspicious-device flag. Construction starts six coroutines in viewModelScope.
 * loadHomeData runs RefreshCoroutine and RefreshNoFlagCoroutine side by side, and reload runs
 * RefreshCoroutine again when the current company differs from the one whose menu was shown.
 * syncStatus and loadBalance each store one count in a shared field and post the sum of both
 * fields to badgeCount, so the badge is complete only after both have run. Every load unwraps a
 * Success, Loading or Failure result, and turns a Failure into one of the base class's error
 * events.
 */
package app.home2

import android.net.Uri
import androidx.lifecycle.m0_2
import androidx.lifecycle.viewModelScope
import valnenor.SignsActionInvoker as ViewModelAction
import app.acts.ActsRequest
import app.analytics.AnalyticsIdentityManager
import app.analytics.AnalyticsManager
import app.analytics.client.AnalyticsClientManager
import app.company.model.AddressDraft as AlertData
import app.company.model.BaseViewModel
import app.company.model.EventHolder
import app.company.model.Idle
import app.company.model.Show
import app.cart.CartCountRequest
import app.common.result.Failure
import app.common.result.Empty as Loading
import app.common.result.Success
import app.companies.CompaniesManager
import app.companies.ProfileCounterRequest
import app.documents.signing.ProfileOwner
import app.companies.CompaniesManager as CompanyRepository
import app.company.settings.CompanySettings
import app.wallet.bridge.WalletBridgeHelper as DataSource2
import app.signing3.DocumentsInfo as CounterModel
import app.documents.signing.ProfileOwner as CountersRepository
import app.navigation3.AppLogger as DeviceStatus
import app.appset.EventDispatcher
import app.error.ApiError
// The error types as they stand: a ServerError's type is UnknownError, TooManyRequests or
// SessionExpired, and CircuitBreaker is a failure of its own.
import app.error.SessionExpired as CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.UnknownError as ServerUnavailable
import app.error.CircuitBreaker as SessionExpired
import app.error.TooManyRequests
import app.documents.signing.ProfileOwner as HomeDataSource
import app.identity2.ApiGateway
import logging.AppLogger as Logs
import menu.ActsDestination
import menu.DocumentManagementDestination
import menu.HomeDestination
import menu.MenuDto
import menu.PayslipsDestination
import app.model.ActsInfoModel
import app.profile.ProfileViewModel
import app.profile.ProfileViewModel as RouteProvider
import app.identity2.ApiGateway as SettingsStore
import app.sorting.SortComparator
import app.identity2.ApiGateway as UpdateUseCase
import app.util2.loadCompany
import app.util2.loadCompanySettings
import com.google.android.gms.internal.measurement.h7_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import ru.selvotec.R
import ru.selvotec.core.data.security.Pinkman
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

class HomeViewModel(
    dataSource: ProfileOwner,
    remoteSource: ProfileOwner,
    updateUseCase: ApiGateway,
    companyRepository: CompaniesManager,
    settingsStore: ApiGateway,
    routeProvider: ProfileViewModel,
    analyticsManager: AnalyticsManager,
    analyticsIdentityManager: AnalyticsIdentityManager,
    analyticsClientManager: AnalyticsClientManager,
    pinkman: Pinkman,
) : BaseViewModel(pinkman) {
    val dataSource: HomeDataSource = dataSource
    val remoteSource: CountersRepository = remoteSource
    val updateUseCase: UpdateUseCase = updateUseCase
    val companyRepository: CompanyRepository = companyRepository
    val settingsStore: SettingsStore = settingsStore
    val routeProvider: RouteProvider = routeProvider
    val analyticsManager: AnalyticsManager = analyticsManager
    val analyticsIdentityManager: AnalyticsIdentityManager = analyticsIdentityManager
    val analyticsClientManager: AnalyticsClientManager = analyticsClientManager

    /**
     * Starts at true, the same value loadHomeData sets before its two loads run; it becomes false
     * only after both have finished.
     */
    val loadingState: DataSource2 = DataSource2(true)
    /**
     * Receives a Pair of the filtered and sorted menu items and the suspicious-device flag, and
     * only from loadCompanies when that menu is not empty.
     */
    val suspiciousDeviceEvent: DataSource2 = DataSource2()
    /**
     * Written by updateCounter from syncStatus and loadBalance with the sum of both counts, and
     * set straight to Idle by loadCompanies when the menu has no documents tab.
     */
    val badgeCount: EventHolder = EventHolder()
    val notificationCount: EventHolder = EventHolder()
    val cartCount: EventHolder = EventHolder()
    val refreshEvent3: DataSource2 = DataSource2()
    val messageEvent3: EventDispatcher<Unit> = EventDispatcher()
    val alertEvent: EventDispatcher<String?> = EventDispatcher()
    val dialogEvent2: EventDispatcher<Unit> = EventDispatcher()
    val toastEvent2: EventDispatcher<Unit> = EventDispatcher()
    val navigationEvent3: EventDispatcher<Unit?> = EventDispatcher()

    /**
     * The last counts stored by loadBalance (baseCount) and syncStatus (bonusCount). Both start at
     * 0, so the first badge posted holds only one of the two parts.
     */
    var baseCount: Int = 0
    var bonusCount: Int = 0
    var pendingJob: Job? = null

    /** The id of the company whose menu was shown last; null before the first menu. */
    var menuCompanyId: Long? = null

    /**
     * The six coroutines run concurrently in viewModelScope, so their order of launch does not fix
     * the order in which they finish; all are cancelled when the scope is cleared.
     */
    init {
        viewModelScope.launch(block = CombineJobsCoroutine(this, null))
        viewModelScope.launch(block = SyncStepAction(this, null))
        viewModelScope.launch(block = ResumeContinuation(this, null))
        viewModelScope.launch(block = ContractContinuation(this, null))
        viewModelScope.launch(block = SyncStepContinuation(this, null))
        viewModelScope.launch(block = AwaitStateCoroutine(this, null))
    }

    /**
     * force is handed on inside the ActsRequest. A Loading result changes nothing, and a failure
     * leaves bonusCount and the badge as they were.
     */
    suspend fun syncStatus(force: Boolean) {
        val gateway = updateUseCase as ApiGateway
        val result = gateway.execute(ActsRequest(gateway, force, null))
        val tree = Logs.tree
        tree.d(h7_2.m(tree, "ViewModelExecute", "unwrap: result ", result))
        if (result is Success) {
            // The value is cast to ActsInfoModel, so a success carrying any other type throws
            // ClassCastException here.
            bonusCount = (result.value as ActsInfoModel).pendingEmployeeSignature
            // The badge shows the sum of both counters
            val total = baseCount + bonusCount
            updateCounter(badgeCount, total)
        } else if (result !is Loading && result is Failure) {
            // The same mapping appears in each load: an ApiError becomes a validation, alert or
            // generic event; a ConnectionError and a SessionExpired each get their own event;
            // InternalFailure and any other error are dropped.
            when (val error = result.error) {
                is ApiError -> {
                    val response = error.error
                    val fieldErrors = response.fields
                    val message = response.detail
                    if (fieldErrors != null) {
                        // Picks the first message of the first field error, then the response
                        // detail, then an empty string. For example, fields holding one entry with
                        // no messages and detail "Bad input" give "Bad input".
                        val text = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        sendEvent(validationErrorEvent, Pair(fieldErrors, text))
                        return
                    }
                    val title = response.title
                    // An alert is sent when either the title or the detail has text, and the
                    // missing one is passed as an empty string; only when both are null or empty
                    // does the generic error event fire.
                    if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                        sendEvent(alertDataEvent, AlertData(title ?: "", message ?: ""))
                        return
                    }
                    callEvent(genericErrorEvent)
                }
                is ConnectionError -> callEvent(connectionErrorEvent)
                is ServerError -> {
                    // All three handlers are built on every server error, but only the one
                    // matching error.type is invoked; a type matching none of the three does
                    // nothing.
                    val onServerUnavailable = ViewModelAction(this, 12)
                    val onCircuitBreaker = ViewModelAction(this, 13)
                    val onTooManyRequests = ViewModelAction(this, 14)
                    when (error.type) {
                        is TooManyRequests -> onTooManyRequests.invoke()
                        is ServerUnavailable -> onServerUnavailable.invoke()
                        is CircuitBreaker -> onCircuitBreaker.invoke()
                    }
                }
                is InternalFailure -> {}
                is SessionExpired -> callEvent(sessionExpiredEvent)
                else -> {}
            }
        }
    }

    suspend fun loadCompanies(force: Boolean) {
        // Loads the company first, because the menu built below depends on the company's type and
        // id.
        val companyResult = (companyRepository as CompaniesManager).loadCompany()
        val tree = Logs.tree
        tree.d(h7_2.m(tree, "ViewModelExecute", "unwrap: result ", companyResult))
        // A Loading result, or any result that is neither Success nor Failure, ends the call
        // without an event.
        if (companyResult !is Success) {
            if (companyResult is Loading || companyResult !is Failure) {
                return
            }
            when (val error = companyResult.error) {
                is ApiError -> {
                    val response = error.error
                    val fieldErrors = response.fields
                    val message = response.detail
                    if (fieldErrors != null) {
                        val text = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        sendEvent(validationErrorEvent, Pair(fieldErrors, text))
                    } else {
                        val title = response.title
                        if (title.isNullOrEmpty() && message.isNullOrEmpty()) {
                            callEvent(genericErrorEvent)
                        } else {
                            sendEvent(alertDataEvent, AlertData(title ?: "", message ?: ""))
                        }
                    }
                }
                is ConnectionError -> callEvent(connectionErrorEvent)
                is ServerError -> {
                    val onServerUnavailable = ViewModelAction(this, 16)
                    val onCircuitBreaker = ViewModelAction(this, 17)
                    val onTooManyRequests = ViewModelAction(this, 18)
                    when (error.type) {
                        is TooManyRequests -> onTooManyRequests.invoke()
                        is ServerUnavailable -> onServerUnavailable.invoke()
                        is CircuitBreaker -> onCircuitBreaker.invoke()
                    }
                }
                is InternalFailure -> {}
                is SessionExpired -> callEvent(sessionExpiredEvent)
                else -> {}
            }
            // Returning here means company settings are never requested without a loaded company.
            return
        }
        val company = companyResult.value as CompanyModel
        // Settings are fetched only after the company load has succeeded, so these two requests
        // run one after the other, never in parallel.
        val settingsResult = companyRepository.loadCompanySettings()
        val settingsTree = Logs.tree
        settingsTree.d(h7_2.m(settingsTree, "ViewModelExecute", "unwrap: result ", settingsResult))
        if (settingsResult is Success) {
            val settings = settingsResult.value as CompanySettings
            val typeId = company.companyType.id
            // Taxi companies get their own home screen
            @Suppress("UNCHECKED_CAST")
            val list = (settings.menu as List<MenuDto>).map { item ->
                val destination = item.type
                if (destination is HomeDestination) {
                    // For a company of type TAXI the home item is rebuilt with R.id.nav_taxi_home,
                    // otherwise with R.id.nav_home; title, active flag, home flag and icon are
                    // copied unchanged, and items of other types pass through as they are.
                    val navId = if (typeId == CompanyModel.CompanyTypeModel.Id.TAXI) R.id.nav_taxi_home else R.id.nav_home
                    MenuDto(item.title, HomeDestination(navId), item.isActive, item.isHome, item.icon)
                } else {
                    item
                }
            }
            // Mapping happens first so the rewritten home item goes through the same filters.
            // Hidden items are dropped before sorting. Documents, acts and payslips share the
            // documents' graph (documents_graph), whose types list shows each of them: the first of
            // them in the menu is its one tab.
            val items = list.filter { it.isActive }
                .distinctBy { it.type.getMenuId() }
                .sortedWith(SortComparator(23))

            if (items.isNotEmpty()) {
                // The cast to String throws if the value is null or of another type. A value of
                // length zero, or one whose parsed URI authority equals suspicious_device, sets
                // the flag.
                val value = DeviceStatus.logger.value as String
                val isSuspicious = value.length == 0 || Uri.parse(value).authority == "suspicious_device"
                // Set only when the menu is posted, so after an empty menu menuCompanyId keeps its
                // earlier value and reload compares against that.
                menuCompanyId = company.id
                postState(suspiciousDeviceEvent, Pair(items, isSuspicious))
            }
            // Three cases: documents present but not first launches MenuFollowUpCoroutine with the
            // settings and force; documents first does nothing more; no documents item hides the
            // badge.
            if (items.any { it.type == DocumentManagementDestination.instance }) {
                if (items.firstOrNull()?.type != DocumentManagementDestination.instance) {
                    viewModelScope.launch(block = MenuFollowUpCoroutine(settings, this, force, null))
                }
            } else {
                // Without a documents tab the badge is set to Idle directly, whatever baseCount
                // and bonusCount hold.
                @Suppress("UNCHECKED_CAST")
                (badgeCount.state.liveData as m0_2<Any>).k(Idle.INSTANCE)
            }
        } else if (settingsResult !is Loading && settingsResult is Failure) {
            // A settings failure is mapped just as a company failure is, but by then the company
            // has loaded and no menu is posted.
            when (val error = settingsResult.error) {
                is ApiError -> {
                    val response = error.error
                    val fieldErrors = response.fields
                    val message = response.detail
                    if (fieldErrors != null) {
                        val text = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        sendEvent(validationErrorEvent, Pair(fieldErrors, text))
                    } else {
                        val title = response.title
                        if (title.isNullOrEmpty() && message.isNullOrEmpty()) {
                            callEvent(genericErrorEvent)
                        } else {
                            sendEvent(alertDataEvent, AlertData(title ?: "", message ?: ""))
                        }
                    }
                }
                is ConnectionError -> callEvent(connectionErrorEvent)
                is ServerError -> {
                    val onServerUnavailable = ViewModelAction(this, 20)
                    val onCircuitBreaker = ViewModelAction(this, 21)
                    val onTooManyRequests = ViewModelAction(this, 22)
                    when (error.type) {
                        is TooManyRequests -> onTooManyRequests.invoke()
                        is ServerUnavailable -> onServerUnavailable.invoke()
                        is CircuitBreaker -> onCircuitBreaker.invoke()
                    }
                }
                is InternalFailure -> {}
                is SessionExpired -> callEvent(sessionExpiredEvent)
                else -> {}
            }
        }
    }

    /**
     * Mirrors syncStatus for the other part of the badge: force goes into a ProfileCounterRequest,
     * and the result fills baseCount.
     */
    suspend fun loadBalance(force: Boolean) {
        val owner = remoteSource as ProfileOwner
        val result = owner.execute(ProfileCounterRequest(owner, force, null))
        val tree = Logs.tree
        tree.d(h7_2.m(tree, "ViewModelExecute", "unwrap: result ", result))
        if (result is Success) {
            // A null pendingContractorSignatureCount counts as 0. With baseCount 2 and bonusCount
            // 3 the badge shows 5.
            baseCount = (result.value as CounterModel).pendingContractorSignatureCount ?: 0
            val total = baseCount + bonusCount
            updateCounter(badgeCount, total)
        } else if (result !is Loading && result is Failure) {
            when (val error = result.error) {
                is ApiError -> {
                    val response = error.error
                    val fieldErrors = response.fields
                    val message = response.detail
                    if (fieldErrors != null) {
                        val text = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        sendEvent(validationErrorEvent, Pair(fieldErrors, text))
                    } else {
                        val title = response.title
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            sendEvent(alertDataEvent, AlertData(title ?: "", message ?: ""))
                        } else {
                            callEvent(genericErrorEvent)
                        }
                    }
                }
                is ConnectionError -> callEvent(connectionErrorEvent)
                is ServerError -> {
                    val onServerUnavailable = ViewModelAction(this, 24)
                    val onCircuitBreaker = ViewModelAction(this, 25)
                    val onTooManyRequests = ViewModelAction(this, 26)
                    when (error.type) {
                        is TooManyRequests -> onTooManyRequests.invoke()
                        is ServerUnavailable -> onServerUnavailable.invoke()
                        is CircuitBreaker -> onCircuitBreaker.invoke()
                    }
                }
                is InternalFailure -> {}
                is SessionExpired -> callEvent(sessionExpiredEvent)
                else -> {}
            }
        }
    }

    /**
     * Both jobs are started before either is awaited, so they run concurrently. If either throws,
     * awaitAll rethrows and loadingState is not set back to false.
     */
    suspend fun loadHomeData() {
        setState(loadingState, true)
        val asyncList = listOf(
            viewModelScope.async(block = RefreshCoroutine(this, null)),
            viewModelScope.async(block = RefreshNoFlagCoroutine(this, null))
        )
        asyncList.awaitAll()
        setState(loadingState, false)
    }

    /**
     * A company chosen (the company choice's CompanySelectionTask): when it is not the company whose
     * menu shows, its menu loads again (RefreshCoroutine), which the screen shows anew; the same
     * company changes nothing.
     */
    fun reload() {
        // menuCompanyId is null until the first menu is posted, so any company id differs from it
        // then; after that, only a change of company starts a new load.
        if (companyRepository.getCompanyId() != menuCompanyId) {
            viewModelScope.launch(block = RefreshCoroutine(this, null))
        }
    }

    /**
     * Unlike the other loads, an ApiError here is dropped without any event, and only cartCount is
     * updated.
     */
    suspend fun loadCartCount() {
        val gateway = settingsStore as ApiGateway
        val result = gateway.execute(CartCountRequest(gateway, null))
        val tree = Logs.tree
        tree.d(h7_2.m(tree, "ViewModelExecute", "unwrap: result ", result))
        if (result is Success) {
            // Number.toInt drops any fraction, so 3.7 becomes 3; a Long outside the Int range
            // wraps around.
            val count = (result.value as Number).toInt()
            updateCounter(cartCount, count)
        } else if (result !is Loading && result is Failure) {
            when (val error = result.error) {
                is ApiError -> {}
                is ConnectionError -> callEvent(connectionErrorEvent)
                is ServerError -> {
                    val onServerUnavailable = ViewModelAction(this, 28)
                    val onCircuitBreaker = ViewModelAction(this, 29)
                    // The too-many-requests handler for the cart count comes from
                    // HomeViewModelAction rather than ViewModelAction.
                    val onTooManyRequests = HomeViewModelAction(this, 0)
                    when (error.type) {
                        is TooManyRequests -> onTooManyRequests.invoke()
                        is ServerUnavailable -> onServerUnavailable.invoke()
                        is CircuitBreaker -> onCircuitBreaker.invoke()
                    }
                }
                is InternalFailure -> {}
                is SessionExpired -> callEvent(sessionExpiredEvent)
                else -> {}
            }
        }
    }

    /**
     * A companion function, so it takes the holder explicitly and reads no state of the view
     * model.
     */
    companion object {
        // Shows the counter only when it is positive, hides it otherwise
        @Suppress("UNCHECKED_CAST")
        fun updateCounter(holder: EventHolder, count: Int?) {
            // For example, a count of 5 posts Show(5), while null, 0 or -1 each post
            // Idle.INSTANCE, so a sum that drops to zero hides the counter.
            if (count != null && count > 0) {
                (holder.state.liveData as m0_2<Any>).k(Show(count))
            } else {
                (holder.state.liveData as m0_2<Any>).k(Idle.INSTANCE)
            }
        }
    }
}
