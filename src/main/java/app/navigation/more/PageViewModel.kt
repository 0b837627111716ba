package app.navigation.more

import actions.ViewModelAction
import analytics.AnalyticsManager
import apperrors.BasicError
import apperrors.ConnectionKind
import apperrors.FallbackError
import apperrors.ResponseError
import apperrors.ServerKind
import apperrors.SilentError
import apperrors.TimeoutKind
import apperrors.TypedError
import base.BaseOrbitViewModel
import base.ContentConfig
import base.ErrorMessage
import calls.ItemsCall
import com.google.android.gms.internal.measurement.h7_2
import concurrency.async
import content.ContentUseCase
import datasource.ItemsDataSource
import details.DetailsSource
import events.BasicErrorEvent
import events.ErrorEvent
import events.FallbackErrorEvent
import events.FieldErrorsEvent
import events.GenericErrorEvent
import events.MessageEvent
import failures.AppError
import host.ContainerOwner
import intent.IntentScope
import items.Item
import logging.Logger
import model.Details
import navigation.DeeplinkNavigator
import reducers.ScreenStateReducer
import remote.RemoteDetailsSource
import repository.StatusRepository
import results.RequestFailure
import results.RequestSuccess
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.UiTexts
import sources.ContentSource
import state.StateContainer
import syntax.reduce
import toolkit.awaitAll
import toolkit.createContainer

/**
 * Screen model that runs the item, refresh and details loads together and sends every failure
 * through handleError.
 */
class PageViewModel(
    container: RemoteDetailsSource,
    val repository: StatusRepository,
    val dataSource: ItemsDataSource,
    useCase: ContentUseCase,
    val analyticsManager: AnalyticsManager,
    val fragmentManager: androidx.fragment.app.z_2,
    val deeplinkNavigator: DeeplinkNavigator,
) : BaseOrbitViewModel(), ContainerOwner {

    /**
     * Stays null until a details load succeeds.
     */
    var pendingState: Details? = null

    val container: DetailsSource = container

    val useCase: ContentSource = useCase

    /**
     * Starts with no items, a default ContentConfig and LoadingState.EMPTY. The block passes the
     * container scope to StartupCoroutine.
     */
    override val navigator: StateContainer = createContainer(
        PageState(emptyList(), ContentConfig(), LoadingState.EMPTY)
    ) { StartupCoroutine(this@PageViewModel)(this) }

    /**
     * Stays empty until a fetch succeeds. Each success replaces the whole list.
     */
    var items: List<Item> = emptyList()

    // Starts the three loads in parallel and waits until all of them are done.
    suspend fun loadAll(event: IntentScope, force: Boolean) {
        awaitAll(
            com.bumptech.glide.c_2.E(this).async { FetchBranchCoroutine(this@PageViewModel, event, force)() },
            com.bumptech.glide.c_2.E(this).async { WorkerCallCoroutine(this@PageViewModel, force)() },
            com.bumptech.glide.c_2.E(this).async { ReloadCoroutine(this@PageViewModel, event, force)() },
        )
    }

    suspend fun fetchBranch(event: IntentScope, force: Boolean) {
        val result = dataSource.execute(ItemsCall(dataSource, force))
        val tree = Logger.tree
        tree.debug(h7_2.m(tree, "BaseOrbitViewModel", "unwrap: result ", result))
        // Results that are neither success nor failure change nothing.
        when (result) {
            is RequestSuccess -> {
                // Only active items are kept. The reducer below reads this field, so it must be
                // set first.
                items = (result.data as List<Item>).filter { it.isActive }
                event.reduce(ScreenStateReducer(27, this))
            }
            is RequestFailure -> handleError(
                result.error,
                ViewModelAction(this, 18),
                ViewModelAction(this, 19),
                ViewModelAction(this, 20),
            )
            else -> Unit
        }
    }

    suspend fun handleResult(event: IntentScope, force: Boolean) {
        val result = container.loadDetails(force = force)
        val tree = Logger.tree
        tree.debug(h7_2.m(tree, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is RequestSuccess -> {
                // Set before the reducer runs, so the reducer sees the new details.
                pendingState = result.data as Details
                event.reduce(ScreenStateReducer(27, this))
            }
            is RequestFailure -> handleError(
                result.error,
                ViewModelAction(this, 22),
                ViewModelAction(this, 23),
                ViewModelAction(this, 24),
            )
            else -> Unit
        }
    }

    /**
     * Response, basic and fallback errors show an event. A typed error calls the action that
     * matches its kind. Silent and unknown errors do nothing.
     */
    fun handleError(
        error: AppError,
        onConnection: ViewModelAction,
        onServer: ViewModelAction,
        onTimeout: ViewModelAction,
    ) {
        when (error) {
            is ResponseError -> {
                val body = error.body
                val fieldErrors = body.fieldErrors
                val message = body.message
                if (fieldErrors != null) {
                    // The first message of the first field error, else the general message
                    val text = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                    showError(FieldErrorsEvent(fieldErrors, UiTexts.fromString(text)))
                } else {
                    val title = body.title
                    // If only one of title and message is present, the missing one becomes "". If
                    // both are null or empty, the generic event is shown.
                    val event: ErrorEvent = if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                        MessageEvent(ErrorMessage(title ?: "", message ?: ""))
                    } else {
                        GenericErrorEvent
                    }
                    showError(event)
                }
            }
            is BasicError -> showError(BasicErrorEvent)
            is TypedError -> when (error.kind) {
                is TimeoutKind -> onTimeout.invoke()
                is ConnectionKind -> onConnection.invoke()
                is ServerKind -> onServer.invoke()
                else -> Unit
            }
            is SilentError -> Unit
            is FallbackError -> showError(FallbackErrorEvent)
            else -> Unit
        }
    }
}
