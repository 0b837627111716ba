package requisites2

import app.common.result.Failure
import app.common.result.Success
import app.companies.CompaniesManager
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.context.StateResolver
import app.documents.signing.ProfileOwner
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.logging.AppLogger
import app.payment3.reduceState
import app.utils.DataUtils
import banking.task.BankListLoadTask
import com.google.android.gms.internal.measurement.h7_2
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import requisites.model.RequisitesModel
import requisites.RequisitesRepository
import ru.selvotec.core.presentation.model.LoadingState
import app.context.SimpleContext
import app.payment3.CoroutineFlowUtils
import android.os.Bundle
import domain.RequisiteModel
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import requisite.RequisiteItem
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.features.auth.choosecompany.data.entity.Icon
import ru.selvotec.core_utils.fromNullableString

/**
 * Keeps the last successful load outside the store so the actions in this package can read it
 * directly.
 */
class RequisitesViewModel(
    val gateway: ProfileOwner,
    val companiesManager: CompaniesManager,
    val requisitesRepository: RequisitesRepository,
    val analytics: DataUtils,
) : ChannelViewModel(), ContainerHost<RequisitesState, RequisitesEvent> {

    /**
     * Null until the first successful load; failed loads leave the previous value in place.
     */
    var requisitesWrapper: RequisitesModel? = null
    /**
     * Copied from pciDss.isActive (whether the card widget opens) on each successful load; null until then.
     */
    var isDefaultAllowed: Boolean? = null

    override val container = container<RequisitesState, RequisitesEvent>(
        RequisitesState(emptyList<Any>(), LoadingState.EMPTY, false, false),
        onCreate = { reload(LoadingState.LOADING) },
    )

    /** The list again, showing [loadingState] meanwhile (the full-screen progress or the swipe spinner). */
    fun reload(loadingState: LoadingState): Job = CoroutineFlowUtils.collectFromSource(this, true, ReloadRequisites(this, loadingState))

    /** Swipe to refresh, and a requisite created on the creation screens: a fresh list. */
    fun loadRequisites(): Job = reload(LoadingState.REFRESHING)

    /** Each time the screen shows again: the list, unless a load is running. */
    suspend fun fetchRequisites(intent: StateResolver) = LoadRequisitesIfIdle(this).invoke(intent)

    /** The add button: the menu of the types that may be added, or why none may. */
    fun onCreateClicked(): Job = CoroutineFlowUtils.collectFromSource(this, true, ShowRequisiteTypeMenu(this))

    /** A row: that requisite's details. */
    fun onRequisiteClicked(item: RequisiteItem): Job =
        CoroutineFlowUtils.collectFromSource(this, true, RequisiteInfoEmitter(this, item.id.toLong()))

    /** A row's actions: make it the default, or delete it. */
    fun onRequisiteActionsClicked(item: RequisiteItem): Job =
        CoroutineFlowUtils.collectFromSource(this, true, ShowRequisiteMenu(this, item.id.toLong()))

    /**
     * The bottom menu's choice, under the request id that the menu was opened with: the type menu's
     * choice opens that type's creation; a requisite's menu sets it as the default or asks before
     * deleting it.
     */
    fun onBottomMenuResult(bundle: Bundle): Job? {
        val requestId = checkNotNull(bundle.getString("menuRequestId")) { "bottom menu result: requestId can not be null" }
        @Suppress("DEPRECATION")
        val item = checkNotNull(bundle.getParcelable<BottomMenuSelectableItem>("menuResult")) { "bottom menu result: menuItem can not be null" }
        if (requestId == "MENU_REQUISITE_TYPE_REQUEST_ID") {
            return CoroutineFlowUtils.collectFromSource(this, true, MenuItemSelectedAction(item, this))
        }
        val requisiteId = requestId.toLong()
        return when (item.id) {
            "MENU_REQUISITE_SET_DEFAULT_REQUEST_ID" -> CoroutineFlowUtils.collectFromSource(this, true, UnwrapLoadResult(this, requisiteId))
            "MENU_REQUISITE_DELETE_REQUEST_ID" -> CoroutineFlowUtils.collectFromSource(this, true, ValueEmitter(requisiteId))
            else -> null
        }
    }

    /** The delete dialog's confirmation: the requisite is deleted, then the list loads again. */
    fun onDeleteConfirmed(requisiteId: Long): Job = CoroutineFlowUtils.collectFromSource(this, true, UnwrapResultAction(this, requisiteId))

    companion object {
        /** After a change on the server (a new default, a deleted requisite): the list again. */
        @JvmStatic
        fun handleRemoveSuccess(viewModel: RequisitesViewModel, intent: StateResolver, forceRefresh: Boolean) {
            viewModel.reload(if (forceRefresh) LoadingState.REFRESHING else LoadingState.LOADING)
        }
    }
}

/**
 * The state after a load: the requisites as rows (the default one selected), the add button when
 * requisites may be created, and the hint when there are none.
 */
internal fun loadedState(viewModel: RequisitesViewModel, state: RequisitesState): RequisitesState {
    val requisites = viewModel.requisitesWrapper ?: return state
    val items = requisites.requisites.map { it.toItem() }
    return RequisitesState.copy(state, items, null, requisites.requisiteTypes.isNotEmpty(), items.isEmpty(), 2)
}

private fun RequisiteModel.toItem() = RequisiteItem(id.toString(), name, description, Icon(iconUrl, false), isDefault)

/**
 * Loads the requisite list and reduces state on success. A Failure never throws: it becomes at
 * most one event, and earlier data stays in place.
 */
internal suspend fun loadRequisites(
    viewModel: RequisitesViewModel,
    intent: StateResolver,
    forceRefresh: Boolean,
) {
    val result = viewModel.gateway.execute { BankListLoadTask(viewModel.gateway, forceRefresh)() }
    val logger = AppLogger.logger
    logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
    when (result) {
        is Success -> {
            // Both fields are set before DataLoadedReducer, which receives the view model and so
            // sees the new data.
            viewModel.requisitesWrapper = result.value
            viewModel.isDefaultAllowed = result.value.pciDss.isActive
            intent.reduceState { context: SimpleContext<*> -> loadedState(viewModel, context.state as RequisitesState) }
        }
        is Failure -> {
            when (val error = result.error) {
                is ApiError -> {
                    // Field validation errors win: the first message of the first field is shown,
                    // falling back to detail.
                    error.error.fields?.let { fields ->
                        val msg = fields.firstOrNull()?.messages?.firstOrNull()
                            ?: error.error.detail.orEmpty()
                        viewModel.sendEvent(ValidationErrorOccurred(fields, fromNullableString(msg)))
                        // Returns from loadRequisites itself, not just the let, so no second event
                        // is sent.
                        return
                    }
                    viewModel.sendEvent(error.error.run {
                        // With neither title nor detail, the generic unknown error is sent.
                        if (title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                            UnknownErrorOccurred
                        } else {
                            SomeErrorOccurred(AddressDraft(title.orEmpty(),
                                detail.orEmpty()))
                        }
                    })
                }
                is ServerError -> {
                    // One callback per server error type
                    val onUnknownError = viewModel::onUnknownServerError
                    val onTooManyRequests = viewModel::onTooManyRequests
                    val onSessionExpired = viewModel::onSessionExpired
                    // Only these three types are handled; any other server error type sends
                    // nothing.
                    when (error.type) {
                        is SessionExpired -> {
                            onSessionExpired.invoke()
                        }
                        is UnknownError -> {
                            onUnknownError.invoke()
                        }
                        is TooManyRequests -> {
                            onTooManyRequests.invoke()
                        }
                    }
                }
                is InternalFailure -> { }
                is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                is CircuitBreaker -> viewModel.sendEvent(CircuitBreakerError)
            }
        }
    }
}
