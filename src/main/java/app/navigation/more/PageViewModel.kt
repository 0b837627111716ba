/*
 * Backs a menu screen: it holds the screen's state flow, the active modules and the loaded
 * profile, and turns screen actions into state changes, events or navigation. Each load runs
 * through repository.execute, and its result is unwrapped into Success or Failure. On success the
 * data is stored in a field before the state update that receives this view model. A failure is
 * routed through handleError. loadAll runs the module, company and profile loads side by side in
 * viewModelScope and returns only when all three have finished.
 */
package app.navigation.more

import analytics.AnalyticsManager
import androidx.lifecycle.viewModelScope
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
import app.error.SilentError
import app.error.TooManyRequests
import app.error.UnknownError
import app.identity2.ApiGateway
import app.more.MoreModulesRepository
import app.more.RefreshModulesContinuation
import app.navigation.DeepLinkNavigator
import app.payment3.collectFromSource
import app.payment3.emitValue
import app.payment3.updateState
import app.settings.NavigatorHolder
import com.google.android.gms.internal.measurement.h7_2
import documents.modules.model.ModuleModel
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.StateFlow
import profile.ProfileData
import profile.ProfileRepositoryApi
import reducers.ScreenStateReducer
import ru.selvotec.core.presentation.model.LoadingState
import statefactory.Lazies
import timber.log.Timber

class PageViewModel(
    container: ProfileRepositoryApi,
    val repository: ApiGateway,
    val dataSource: MoreModulesRepository,
    useCase: CompaniesManager,
    val analyticsManager: AnalyticsManager,
    val fragmentManager: androidx.fragment.app.z_2,
    val deeplinkNavigator: DeepLinkNavigator,
) : ChannelViewModel(), NavigatorHolder {

    /**
     * Profile from the last successful handleResult; null until then, or when that success held
     * null.
     */
    @JvmField
    var pendingState: ProfileData? = null

    /**
     * The constructor's container, which handleResult uses to fetch the profile.
     */
    val profiles: ProfileRepositoryApi = container

    /**
     * Typed as CompaniesManager; InitialLoadCoroutine casts it to ContentUseCase, and
     * WorkerCallCoroutine calls fetchCurrentCompany on it.
     */
    val useCase: CompaniesManager = useCase

    /**
     * Starts with no items, a default CompanyInfo and LoadingState.EMPTY. The block passes the
     * container scope to StartupCoroutine.
     */
    override val navigator: StateFlow<*> = Lazies.createStateFlow(
        this, PageState(emptyList<Any>(), CompanyInfo(), LoadingState.EMPTY), { StartupCoroutine(this@PageViewModel)(it) }, 0
    )

    /**
     * Only the active modules from the last successful fetchBranch; empty until one succeeds, and
     * left as it is on failure.
     */
    @JvmField
    var items: List<ModuleModel> = emptyList()

    // Starts the three loads in parallel and waits until all of them are done.
    suspend fun loadAll(event: StateResolver, force: Boolean) {
        // awaitAll rethrows the first exception among the three. The jobs run in viewModelScope,
        // so cancelling the caller does not cancel them.
        awaitAll(
            viewModelScope.async { FetchBranchCoroutine(this@PageViewModel, event, force)() },
            viewModelScope.async { WorkerCallCoroutine(this@PageViewModel, force)() },
            viewModelScope.async { ReloadCoroutine(this@PageViewModel, event, force)() },
        )
    }

    suspend fun fetchBranch(event: StateResolver, force: Boolean) {
        // force is passed on to RefreshModulesContinuation, which runs in viewModelScope.
        val result = repository.execute { RefreshModulesContinuation(dataSource, force)(viewModelScope) }
        val tree = Timber.Forest
        tree.d(h7_2.m(tree, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success<*> -> {
                // Inactive modules are dropped; for example, five modules with two inactive leave
                // three in items.
                items = (result.value as List<ModuleModel>).filter { it.isActive }
                // items is assigned first, so the state update that receives this view model sees
                // the new list.
                event.updateState(ScreenStateReducer(27, this))
            }
            is Failure -> handleError(
                result.error,
                ::onSessionExpired,
                ::onTooManyRequests,
                ::onUnknownServerError,
            )
            else -> Unit
        }
    }

    suspend fun handleResult(event: StateResolver, force: Boolean) {
        // force is passed on as the refresh argument of fetchProfile.
        val result = repository.execute { profiles.fetchProfile(refresh = force) }
        val tree = Timber.Forest
        tree.d(h7_2.m(tree, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success<*> -> {
                // A success that holds null leaves pendingState null.
                pendingState = result.value as ProfileData?
                event.updateState(ScreenStateReducer(27, this))
            }
            is Failure -> handleError(
                result.error,
                ::onSessionExpired,
                ::onTooManyRequests,
                ::onUnknownServerError,
            )
            else -> Unit
        }
    }

    /** The company selector: the company choice opens. */
    fun showCompanySelector() = collectFromSource(true) { warmUp(this) }

    /** Pull to refresh: every load runs again, with the refresh indicator shown meanwhile. */
    fun reload() = collectFromSource(true) {
        // REFRESHING is set before refresh and LOADED after it; if refresh throws, LOADED is never
        // set.
        setLoadingState(LoadingState.REFRESHING)
        refresh(this, this@PageViewModel)
        setLoadingState(LoadingState.LOADED)
    }

    /** Each return to the screen reloads the menu, once it has loaded. */
    fun listenMenuUpdates() = collectFromSource(true) { loadedState(this, this@PageViewModel) }

    /** A click on a row of the menu. */
    fun onItemClick(item: Any) = collectFromSource(true) {
        eventDispatch(this, item as app.context3.ItemMatcher, this@PageViewModel)
    }

    /** The self-employment confirmation was accepted: its screen opens. */
    fun confirmAddTalbeNex(documentInfo: String?) = collectFromSource(true) { clear(this) }

    /** Whether the search by city is on; the screen's dialogs switch it. */
    var searchByCity = true

    /**
     * Only stores the flag; no state update or event follows.
     */
    fun toggleSearchByCity(enabled: Boolean) {
        searchByCity = enabled
    }

    /** The legal filter switched on: the choice of legal forms opens. */
    fun toggleLegalFilter(enabled: Boolean) = collectFromSource(true) {
        // Switching the filter off emits nothing.
        if (enabled) emitValue(NavigatedToLegalForms.instance)
    }

    /**
     * Copies the current PageState and replaces only its loading state; the mask 3 keeps the first
     * two fields as they are.
     */
    suspend fun StateResolver.setLoadingState(loadingState: LoadingState) = updateState { context: Any? ->
        PageState.`copy$default`((context as SimpleContext<*>).state as PageState, null, null, loadingState, 3)
    }

    fun handleError(
        error: Any?,
        onConnection: () -> Unit,
        onServer: () -> Unit,
        onTimeout: () -> Unit,
    ) {
        // ApiError shows its title and detail. ConnectionError and CircuitBreaker show fixed
        // errors. ServerError calls the first, second or third callback for SessionExpired,
        // TooManyRequests or UnknownError. SilentError and anything else do nothing.
        when (error) {
            is ApiError -> {
                val title = error.error.title
                val message = error.error.detail
                // One non-empty part is enough for SomeErrorOccurred, and a missing part is
                // replaced. When both are null or empty, UnknownErrorOccurred is shown instead.
                val event: Any = if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                    SomeErrorOccurred(AddressDraft(title ?: "", message ?: ""))
                } else {
                    UnknownErrorOccurred
                }
                showError(event as errors.AddressEffect)
            }
            is ConnectionError -> showError(ConnectionFailed)
            is ServerError -> when (error.type) {
                is SessionExpired -> onConnection.invoke()
                is TooManyRequests -> onServer.invoke()
                is UnknownError -> onTimeout.invoke()
                else -> Unit
            }
            is SilentError -> Unit
            is CircuitBreaker -> showError(CircuitBreakerError)
            else -> Unit
        }
    }
}
