/*
 * Pages through orders by category for the orders screen, keeps the contractor's info beside them,
 * and turns both into screen state. A reload resets the paging counters, bumps generation, runs
 * the contractor request and the first page request together, and waits for both. handleIntent
 * then maps lastResult and ordersByCategory into the state. Paging walks the categories in a fixed
 * order, one page per request, and moves on once a category's last page has arrived. Each request
 * maps its failures to the same events or shared server-error handlers, and a page response that
 * arrives after a newer reload is dropped.
 */
package app.hilt2

import androidx.lifecycle.viewModelScope
import app.common.result.Empty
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
import app.error.InternalFailure
import app.error.MetaInfoWrapper
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.identity2.ApiGateway
import logging.AppLogger
import app.model.contractor.ContractorInfoModel
import app.orders.usecase.LoadContractorInfoCall
import app.orders.usecase.LoadOrdersByCategoryCall
import app.orders.usecase.OrdersRepository
import app.payment3.CoroutineFlowUtils
import app.settings.NavigatorHolder
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import kotlinx.coroutines.flow.StateFlow
import statefactory.Lazies
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory

class OrdersViewModel(
    internal val gateway: ApiGateway,
    internal val repository: CompaniesManager,
    private val savedStateHandle: OrdersItemsMapper,
    /** The map service: DelegatingDataSource where the device has one, else DefaultPlaceholder. */
    internal val dataSource: Any,
    ) : ChannelViewModel(), NavigatorHolder {

    /**
     * Contractor info from the latest successful fetch. It stays null until a fetch succeeds and
     * is handed to the mapper in handleIntent.
     */
    private var lastResult: ContractorInfoModel? = null

    /**
     * Orders of each category, with pages appended in load order. It is null after a reset until a
     * page succeeds.
     */
    internal var ordersByCategory: LinkedHashMap<OrdersCategory, List<OrderModel>>? = null

    internal var selectedOrder: OrderModel? = null
    /**
     * Index into categories of the category now being paged.
     */
    private var categoryIndex = 0
    /**
     * Pages of the current category loaded so far, not a count of orders; the next request asks
     * for page loadedCount + 1.
     */
    private var loadedCount = 0
    /**
     * The lastPage from the most recent successful page of the current category.
     */
    private var totalCount = 0
    /**
     * True while a page request runs, so a second loadNextPage call returns at once instead of
     * asking for the same page.
     */
    private var isLoading = false

    /** Bumped by each reload so that a page response from before it is dropped. */
    private var generation = 0

    internal var isPaused = false
    internal var isDetached = false
    /**
     * The initial state has an empty CompanyInfo and the mapper's items for no contractor info and
     * no orders.
     */
    override val navigator: StateFlow<*> = Lazies.createStateFlow(
        this,
        OrdersState(
            CompanyInfo(),
            savedStateHandle.c(null, null),
            false,
            false
        ),
        { refreshOrders(it) },
        2,
    )

    /**
     * Categories are paged in this order; paging moves to the next one only after the current one
     * is complete.
     */
    private val categories = listOf(
        OrdersCategory.NEED_ACTION,
        OrdersCategory.PERSONAL,
        OrdersCategory.SUITABLE,
        OrdersCategory.OTHER
    )

    private suspend fun fetchContractorInfo() {
        // The cast assumes the gateway's delegate implements OrdersRepository.
        val result = gateway.execute { LoadContractorInfoCall(gateway.delegate as OrdersRepository)() }
        AppLogger.info("BaseOrbitViewModel", "unwrap: result ", result)
        when (result) {
            is Success -> {
                val info = result.value as ContractorInfoModel
                // Only Success replaces it; Empty and Failure leave lastResult unchanged.
                lastResult = info
            }

            is Empty -> Unit

            is Failure -> {
                // The mapping is the same as for the company details: field errors first, then
                // title or detail, then an unknown error. InternalFailure is ignored.
                when (val error = result.error) {
                    is ApiError -> {
                        val model = error.error
                        val fields = model.fields
                        if (fields != null) {
                            sendEvent(
                                ValidationErrorOccurred(
                                    fields,
                                    fromNullableString(
                                        fields.firstOrNull()?.messages?.firstOrNull()
                                            ?: model.detail ?: "")
                                )
                            )
                        } else if (!model.title.isNullOrEmpty() || !model.detail.isNullOrEmpty()) {
                            sendEvent(
                                SomeErrorOccurred(
                                    AddressDraft(
                                        model.title ?: "",
                                        model.detail  ?: ""
                                    )
                                )
                            )
                        } else {
                            sendEvent(UnknownErrorOccurred)
                        }
                    }

                    is ConnectionError -> {
                        sendEvent(ConnectionFailed)
                    }

                    is InternalFailure -> {

                    }
                    is CircuitBreaker -> {
                        sendEvent(CircuitBreakerError)
                    }
                    // The server's own failures go to the screens' shared handling of them.
                    is ServerError -> when (error.type) {
                        is SessionExpired -> onSessionExpired()
                        is UnknownError -> onUnknownServerError()
                        is TooManyRequests -> onTooManyRequests()
                        else -> Unit
                    }
                }
            }
        }
    }

    /** Loads again from the first page of the first category, with the contractor's info. */
    internal suspend fun loadFirstPage() {
        // The counters are cleared before generation is bumped, so an older request that is still
        // running sees the new generation when it resumes and discards its result.
        loadedCount = 0
        totalCount = 0
        categoryIndex = 0
        ordersByCategory = null
        ++generation
        // Clearing the flag lets the new load start even while an older page request is in flight.
        isLoading = false
        observeSections()
    }

    /** Loads again and shows the result; both requests end before the state takes them together. */
    internal suspend fun updateOrders(containerContext: StateResolver) {
        loadFirstPage()
        handleIntent(containerContext)
    }

    private suspend fun observeSections() {
        // Both jobs run on viewModelScope's main dispatcher, so they interleave only at suspension
        // points. They write separate fields: lastResult on one side, the paging fields on the
        // other. awaitAll rethrows the first exception either one throws.
        listOf(
            viewModelScope.async { fetchContractorInfo() },
            viewModelScope.async { loadNextPage() },
        ).awaitAll()
    }

    internal suspend fun loadNextPage() {
        // A category is complete once at least one page is loaded and loadedCount has reached
        // lastPage. For example, with lastPage 3 and two pages loaded, page 3 is requested. Before
        // any success both counters are 0, so the first page is always tried.
        if (loadedCount >= totalCount && loadedCount != 0 || isLoading) return
        val category = categories[categoryIndex]
        val started = generation
        loadCategoryPage(category)
        // A reload during the request has reset the counters, and advancing from them would skip
        // categories of the new load.
        if (started != generation) return

        // Once the current category is fully loaded, move on to the next one
        if (loadedCount >= totalCount && loadedCount != 0 || isLoading) {
            // On the last category the index stays put, and the recursive call returns at the
            // guard, which ends the chain.
            if (categoryIndex < categories.lastIndex) {
                loadedCount = 0
                totalCount = 0
                ++categoryIndex
            }
            // The recursion requests the next category's first page at once, so categories that
            // fit in one page each load in a single call.
            loadNextPage()
        }
    }

    private suspend fun loadCategoryPage(category: OrdersCategory) {
        isLoading = true
        val started = generation
        // loadedCount is raised only on success, so after a failure the next call asks for the
        // same page again.
        val page = loadedCount + 1
        val pageSize = 50
        val result =
            gateway.execute { LoadOrdersByCategoryCall(gateway.delegate as OrdersRepository, page, pageSize, category)() }
        // A stale response is dropped before logging, so its error events are skipped too.
        if (started != generation) return
        AppLogger.info("BaseOrbitViewModel", "unwrap: result ", result)
        when (result) {
            is Success -> {
                val pageData = result.value as MetaInfoWrapper
                // A lastPage of 0 still marks the category complete after this page, because
                // loadedCount becomes 1.
                totalCount = pageData.lastPage
                val map = ordersByCategory ?: LinkedHashMap()
                ordersByCategory = map
                @Suppress("UNCHECKED_CAST")
                val orders = pageData.data as List<OrderModel>
                // A category's first page starts its list and later pages are appended. The map's
                // key order follows the order in which categories first succeed.
                map[category] = (map[category]?.plus(orders)) ?: orders
                loadedCount = page
            }

            is Empty -> Unit

            is Failure -> {
                // The same mapping as in fetchContractorInfo; none of these branches changes the
                // paging counters.
                when (val error = result.error) {
                    is ApiError -> {
                        val model = error.error
                        val fields = model.fields
                        if (fields != null) {
                            sendEvent(
                                ValidationErrorOccurred(
                                    fields,
                                    fromNullableString(
                                        fields.firstOrNull()?.messages?.firstOrNull()
                                            ?: model.detail ?: "")
                                )
                            )
                        } else if (!model.title.isNullOrEmpty() || !model.detail.isNullOrEmpty()) {
                            sendEvent(
                                SomeErrorOccurred(
                                    AddressDraft(
                                        model.title ?: "",
                                        model.detail  ?: ""
                                    )
                                )
                            )
                        } else {
                            sendEvent(UnknownErrorOccurred)
                        }
                    }

                    is ConnectionError -> {
                        sendEvent(ConnectionFailed)
                    }

                    // The server's own failures go to the screens' shared handling of them.
                    is ServerError -> when (error.type) {
                        is SessionExpired -> onSessionExpired()
                        is UnknownError -> onUnknownServerError()
                        is TooManyRequests -> onTooManyRequests()
                        else -> Unit
                    }

                    is InternalFailure -> {

                    }

                    is CircuitBreaker -> {
                        sendEvent(CircuitBreakerError)
                    }
                }
            }
        }
        // Reached on every path except the early return for a stale response, where loadFirstPage
        // has already cleared the flag.
        isLoading = false
    }

    /** Shows the loaded orders; the refresh ends and the hint shows when no category has any. */
    internal suspend fun handleIntent(
        containerContext: StateResolver
    ) {
        // A failed contractor request leaves the previous lastResult, so the mapper may pair older
        // contractor info with fresh orders.
        val items = savedStateHandle.c(lastResult, ordersByCategory)
        // With no successful page, ordersByCategory is null, orEmpty gives an empty map and all
        // returns true, so empty is true. A single non-empty list in any category makes it false.
        val empty = ordersByCategory.orEmpty().values.all { it.isEmpty() }
        CoroutineFlowUtils.sendEvent(containerContext) { context: SimpleContext<*> ->
            OrdersState((context.state as OrdersState).companyInfo, items, false, empty)
        }
    }
}
