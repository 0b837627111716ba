/*
 * Keeps a paged list of orders for one status and publishes it through a state flow built by
 * Lazies. The flow's start block loads the first page, sets isReady, then reloads on every order
 * update from the model channel. loadPage picks the page number, calls the gateway and either
 * replaces or appends to orders on success. It then pushes a copy into UserOrdersPageState, or
 * turns a failure into an error event through showError. currentPage, totalPages and isLoadingMore
 * together decide whether loadMore may fetch another page.
 */
package app.orders

import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.company.model.AddressDraft as AlertModel
import app.company.model.ChannelViewModel
import app.context.SimpleContext
import app.context.StateResolver
import app.error.MetaInfoWrapper
import app.identity2.ApiGateway
import app.orders.usecase.LoadOrdersByStatusCall
import app.orders.usecase.OrdersRepository
import app.payment3.CoroutineFlowUtils
import app.settings.NavigatorHolder
import kotlinx.coroutines.flow.StateFlow
import order.details.ModelChannelHolder
import statefactory.Lazies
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
import timber.log.Timber

/**
 * The contractor's own orders of one [status] (a page of the user's orders screen), a page at a
 * time through the orders gateway ([repository], whose source is the orders repository).
 */
class OrdersViewModel(
    private val status: UserOrderStatus,
    private val repository: ApiGateway,
) : ChannelViewModel(), NavigatorHolder {

    /**
     * Stays null until a page loads successfully, and loadMore does nothing while it is null.
     */
    @JvmField internal var currentPage: Int? = null
    /**
     * Set from the response's lastPage, and compared with currentPage to stop paging at the end.
     */
    @JvmField internal var totalPages = 0
    /**
     * Blocks overlapping appends; it is reset in a finally block, so a failed append never leaves
     * it stuck.
     */
    private var isLoadingMore = false
    /**
     * The list accumulated across pages; state updates receive copies of it, never this list.
     */
    internal val orders = arrayListOf<OrderModel>()
    @JvmField internal var isRefreshing = false
    internal var selectedOrder: OrderModel? = null
    internal var isReady = false
    /**
     * Set when an order update arrives before isReady is true.
     */
    var hasPendingOrder = false

    override val navigator: StateFlow<*> = Lazies.createStateFlow(
        this,
        UserOrdersPageState(null, LoadingState.LOADED),
        { resolver ->
            load(resolver, LoadingState.LOADING, false)
            // isReady turns true only after the first load returns, and only then does update
            // collection start.
            isReady = true
            observeOrderUpdates(resolver)
        },
        2,
    )

    // Keeps the selected order in sync and reloads the first page, or defers the reload until ready.
    private suspend fun observeOrderUpdates(resolver: StateResolver) {
        CoroutineFlowUtils.collect(CoroutineFlowUtils.onEach(ModelChannelHolder.modelChannel) { update ->
            val order = update as OrderModel
            // A matching update replaces the selected order, so its details stay current. Every
            // update reloads page 1 without touching the loading state.
            if (order.id == selectedOrder?.id) selectedOrder = order
            if (isReady) loadPage(resolver, false) else { hasPendingOrder = true }
        })
    }

    /** Shows [shown] while the page loads (the first again, or the next when [more]), then LOADED. */
    internal suspend fun load(resolver: StateResolver, shown: LoadingState, more: Boolean) {
        // LOADED is also set after an Empty result or a handled failure, because loadPage returns
        // normally then. Only an exception thrown from loadPage skips it.
        setLoadingState(resolver, shown)
        loadPage(resolver, more)
        setLoadingState(resolver, LoadingState.LOADED)
    }

    private suspend fun setLoadingState(resolver: StateResolver, loadingState: LoadingState) {
        CoroutineFlowUtils.sendEvent(resolver) { context: SimpleContext<*> ->
            UserOrdersPageState.`copy$default`(context.state as UserOrdersPageState, null, loadingState, 1)
        }
    }

    /** A pull to refresh: the first page again. */
    fun handleRefresh() {
        // Uses more=false, so a successful refresh clears the list and replaces it with page 1.
        CoroutineFlowUtils.collectFromSource(this, true) { load(this, LoadingState.REFRESHING, false) }
    }

    /** The list's end came into view: the next page, once a first one is loaded. */
    fun loadMore() {
        // With currentPage 2 and totalPages 3, page 3 is requested; with 3 and 3, nothing happens.
        if (isLoadingMore || currentPage == null || (currentPage ?: 0) >= totalPages) return
        isLoadingMore = true
        CoroutineFlowUtils.collectFromSource(this, true) {
            try {
                load(this, LoadingState.LOADING, true)
            } finally {
                isLoadingMore = false
            }
        }
    }

    /** The chosen order opens its details. */
    fun selectOrder(orderId: String) {
        // Throws IllegalStateException when the id is not among the orders loaded so far.
        val order = checkNotNull(orders.find { it.id == orderId }) { "Order with id $orderId must exist" }
        selectedOrder = order
        CoroutineFlowUtils.collectFromSource(this, true) { CoroutineFlowUtils.emitValue(this, NavigatedToOrderDetails(order)) }
    }

    private suspend fun loadPage(resolver: StateResolver, more: Boolean) {
        // Appending asks for currentPage + 1, e.g. 2 gives 3; otherwise it asks for PAGE_MIN.
        // loadMore's guard keeps currentPage non-null here.
        val page = if (more) currentPage?.run { this + 1 } ?: throw IllegalStateException("page can not be null during appending") else PAGE_MIN
        val result = repository.execute { LoadOrdersByStatusCall(repository.delegate as OrdersRepository, page, PAGE_SIZE, status.bidStatus)() }
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success<*> -> {
                val ordersPage = result.value as MetaInfoWrapper
                // Clearing only on a non-append load makes refreshes replace the list, while
                // appends keep earlier pages.
                if (!more) orders.clear()
                @Suppress("UNCHECKED_CAST")
                orders.addAll(ordersPage.data as List<OrderModel>)
                totalPages = ordersPage.lastPage
                // currentPage moves only on success, so a failed append requests the same page
                // again next time.
                currentPage = page
                // A copy goes into the state, so later changes to orders cannot alter a state that
                // has already been published.
                val snapshot = ArrayList(orders)
                CoroutineFlowUtils.sendEvent(resolver) { context: SimpleContext<*> ->
                    UserOrdersPageState.`copy$default`(context.state as UserOrdersPageState, snapshot, null, 2)
                }
            }
            is Empty -> Unit
            is Failure -> {
                // Branches that return have either shown their own error already or show none at
                // all.
                val event = when (val error = result.error) {
                    is ApiError -> {
                        val body = error.error
                        val errors = body.fields
                        val message = body.detail
                        if (errors != null) {
                            // The first field message wins, the general message is the fallback.
                            val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            showError(ValidationErrorOccurred(errors, fromNullableString(text)))
                            return
                        }
                        val title = body.title
                        // Either a title or a detail is enough for SomeErrorOccurred, and a
                        // missing part becomes "".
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
                        // Each listed ServerError type shows UnknownErrorOccurred; any other type
                        // shows nothing.
                        when (error.type) {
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
        /**
         * Pages are numbered from 1, and each request asks for 50 orders.
         */
        const val PAGE_MIN = 1
        const val PAGE_SIZE = 50
    }
}
