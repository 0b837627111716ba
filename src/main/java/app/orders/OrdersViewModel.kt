package app.orders

import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import data.UserOrdersRepositoryImpl
import events.orderUpdates
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import presentation.AlertModel
import presentation.BaseOrbitViewModel
import repository.UserOrdersRepository
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus
import state.OrdersStateHandle
import timber.log.Timber

class OrdersViewModel(
    private val status: UserOrderStatus,
    repository: UserOrdersRepositoryImpl,
    private val savedStateHandle: OrdersStateHandle
) : BaseOrbitViewModel(), ContainerHost<UserOrdersPageState, Nothing> {

    private val repository: UserOrdersRepository = repository

    /**
     * Null until the first successful load.
     */
    private var currentPage: Int? = null
    private var totalPages = 0
    private val orders = arrayListOf<OrderModel>()
    private var isRefreshing = false
    private var selectedOrder: OrderModel? = null
    private var isReady = false
    private var hasPendingOrder = false

    override val container = container<UserOrdersPageState, Nothing>(
        UserOrdersPageState(ordersPage = null, loadingState = LoadingState.LOADED)
    ) {
        observeOrderUpdates()
    }

    // Keeps the selected order in sync and reloads the first page, or defers the reload until ready.
    private fun observeOrderUpdates() = intent {
        orderUpdates.asSharedFlow()
            .onEach { order ->
                if (order.id == selectedOrder?.id) selectedOrder = order
                if (isReady) loadPage(false) else { hasPendingOrder = true }
            }
            .collect()
    }

    private suspend fun loadPage(more: Boolean) {
        // Appending asks for the page after the last loaded one, so page 3 loaded gives page 4.
        // Appending before any successful load throws. A refresh always starts at PAGE_MIN.
        val page = if (more) currentPage?.run { this + 1 } ?: throw IllegalStateException("page can not be null during appending") else PAGE_MIN
        val result = repository.requestOrders(page, PAGE_SIZE, status.bidStatus)
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                val ordersPage = result.data
                // A refresh replaces the accumulated list, while an append extends it.
                if (!more) orders.clear()
                orders.addAll(ordersPage.data)
                totalPages = ordersPage.lastPage
                // The page advances only on success, so a failed append retries the same page next
                // time.
                currentPage = page
                intent {
                    // A snapshot copy is emitted, so later clears and appends do not change the
                    // published state.
                    reduce { state.copy(ordersPage = orders.toList()) }
                }
            }
            is Empty -> Unit
            is Failure -> {
                // InternalFailure and unmatched error types return without showing anything.
                val event = when (val error = result.error) {
                    is ApiError -> {
                        val body = error.body
                        val errors = body.errors
                        val message = body.message
                        // Any errors list, even an empty one, takes the validation path. The text
                        // is empty when no message exists. The early return skips the showError
                        // call below.
                        if (errors != null) {
                            // The first field message wins, the general message is the fallback.
                            val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            showError(ValidationErrorOccurred(errors, fromNullableString(text)))
                            return
                        }
                        val title = body.title
                        // An alert needs a title or a message; with neither, the unknown error is
                        // shown.
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            SomeErrorOccurred(AlertModel(title.orEmpty(), message ?: ""))
                        } else {
                            UnknownErrorOccurred
                        }
                    }
                    is ConnectionError -> ConnectionFailed
                    is ServerError -> {
                        val onTooManyRequests = { showError(UnknownErrorOccurred) }
                        val onUnknownError = { showError(UnknownErrorOccurred) }
                        val onSessionExpired = { showError(UnknownErrorOccurred) }
                        // Each handled server error type shows the same unknown error, and other
                        // types show nothing. The return prevents a second showError.
                        when (error.errorType) {
                            is SessionExpired -> onSessionExpired()
                            is TooManyRequests -> onTooManyRequests()
                            is UnknownError -> onUnknownError()
                            else -> Unit
                        }
                        return
                    }
                    is InternalFailure -> return
                    is CircuitBreaker -> CircuitBreakerError
                    else -> return
                }
                showError(event)
            }
        }
    }

    private companion object {
        const val PAGE_MIN = 1
        const val PAGE_SIZE = 50
    }
}
