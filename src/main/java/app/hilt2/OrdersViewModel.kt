package app.hilt2

import androidx.fragment.app.z_2
import androidx.lifecycle.viewModelScope
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.companies.CompaniesManager
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.company.model.CompanyInfo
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
import app.flow3.SharedFlowHolder
import app.identity2.ApiGateway
import app.logging.AppLogger
import app.model.contractor.ContractorInfoModel
import app.orders.requests.ContractorInfoRequest
import app.orders.requests.OrdersPageRequest
import app.settings.NavigatorHolder
import app.state.StateContainer
import app.syntax.reduce
import com.google.android.gms.internal.measurement.h7_2
import containers.Lazies
import errors.AppEffect
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import placeholder.Navigator
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory

/**
 * Loads contractor info and orders one page at a time, going through categories in list order.
 * Request failures become effects or state flags.
 */
internal class OrdersViewModel(
    private val container: ApiGateway,
    internal val repository: CompaniesManager,
    private val savedStateHandle: z_2,
    private val navigator: Navigator
    ) : ChannelViewModel(), NavigatorHolder<OrdersState> {

    /**
     * Last successful contractor info. A failed reload keeps the previous value, which
     * handleIntent still passes into state.
     */
    private var lastResult: ContractorInfoModel? = null

    /**
     * Orders per category in load order; null until the first page succeeds. Pages are appended to
     * their category's list, so it must be cleared before a reload.
     */
    private var ordersByCategory: LinkedHashMap<OrdersCategory, List<OrderModel>>? = null

    private var selectedOrder: OrderModel? = null
    /**
     * Paging cursor for the current category. loadedCount and totalCount count pages, not orders,
     * and both start at 0.
     */
    private var categoryIndex = 0
    private var loadedCount = 0
    private var totalCount = 0
    /**
     * Set while a page request is in flight so that another loadNextPage call returns instead of
     * asking for the same page.
     */
    private var isLoading = false

    private var isPaused = false
    private var isDetached = false
    override val state: StateContainer<OrdersState> = Lazies.createStateFlow(
        dependency = this,
        initialState = OrdersState(
            CompanyInfo(),
            savedStateHandle.c(null, null),
            false,
            false
        ),
        reloadAction = OrdersReloadAction(this, null)
    )

    /**
     * Load order of the categories. categoryIndex indexes this list, so the list must not be
     * empty.
     */
    private val categories = listOf(
        OrdersCategory.NEED_ACTION,
        OrdersCategory.PERSONAL,
        OrdersCategory.SUITABLE,
        OrdersCategory.OTHER
    )

    private suspend fun fetchContractorInfo() {
        val result = container.request(ContractorInfoRequest(container, null))
        val logger = AppLogger.logRouter
        logger.info(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val info = result.value as ContractorInfoModel
                lastResult = info
                // The count is published only on Success. Empty and Failure emit nothing and leave
                // lastResult unchanged.
                SharedFlowHolder.getInstance().emit(info.ordersCount)
            }

            is Empty -> Unit

            is Failure -> {
                when (val error = result.error) {
                    is ApiError -> {
                        val model = error.error
                        val fields = model.fields
                        if (fields != null) {
                            // Field errors take priority. The detail is the first message of the
                            // first field, then model.detail, then an empty string; an empty
                            // fields list falls back to model.detail.
                            sendEvent(
                                AppEffect.ValidationErrorOccurred(
                                    fields,
                                    fromNullableString(
                                        fields.firstOrNull()?.messages?.firstOrNull()
                                            ?: model.detail ?: "")
                                )
                            )
                        } else if (!model.title.isNullOrEmpty() || !model.detail.isNullOrEmpty()) {
                            // Reached when fields is null and title or detail is non-empty. The
                            // missing one is sent as an empty string.
                            sendEvent(
                                AppEffect.SomeErrorOccurred(
                                    AddressDraft(
                                        model.title ?: "",
                                        model.detail  ?: ""
                                    )
                                )
                            )
                        } else {
                            sendEvent(AppEffect.UnknownErrorOccurred)
                        }
                    }

                    is ConnectionError -> {
                        sendEvent(AppEffect.ConnectionFailed)
                    }

                    is InternalFailure -> {

                    }
                    is CircuitBreaker -> {
                        sendEvent(AppEffect.CircuitBreakerError)
                    }
                    is ServerError -> when (error.type) {
                        is SessionExpired -> {
                            // An expired session requests OTP verification and clears the loading
                            // flag in state.
                            dispatchApply {
                                reduce {
                                    state.copy(
                                        requiresOtpVerification = true,
                                        isLoading = false
                                    )
                                }
                            }
                        }

                        is UnknownError -> {
                            dispatchApply {
                                reduce {
                                    state.copy(isLoading = false)
                                }
                            }
                        }

                        is TooManyRequests -> {
                            dispatchApply {
                                reduce {
                                    state.copy(isLoading = false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun reloadOrders(containerContext: StateResolver) {
        // The paging reset must come before loading so paging restarts at the first category, page
        // 1. Clearing ordersByCategory keeps new pages from being appended to old lists.
        loadedCount = 0
        totalCount = 0
        categoryIndex = 0
        ordersByCategory = null
        observeSections()
        // Runs only after both requests have finished, so state gets both results together.
        handleIntent(containerContext)
    }

    private suspend fun observeSections() {
        // Contractor info and the next orders page are requested concurrently; awaitAll returns
        // once both are done.
        listOf(
            viewModelScope.async { fetchContractorInfo() },
            viewModelScope.async { loadNextPage() },
        ).awaitAll()
    }

    private suspend fun loadNextPage() {
        // loadedCount != 0 tells "nothing loaded yet" apart from "category finished", because
        // totalCount is also 0 before the first page.
        if (loadedCount >= totalCount && loadedCount != 0 || isLoading) return
        val category = categories[categoryIndex]
        loadCategoryPage(category)

        // Once the current category is fully loaded, move on to the next one
        if (loadedCount >= totalCount && loadedCount != 0 || isLoading) {
            // At the last category the counters are kept, so the recursive call stops at the
            // guard. Once OTHER is complete, loading stays finished until a reload.
            if (categoryIndex < categories.lastIndex) {
                loadedCount = 0
                totalCount = 0
                ++categoryIndex
            }
            // Example: NEED_ACTION has lastPage 1 and PERSONAL has lastPage 3. One call loads page
            // 1 of both and stops with categoryIndex 1, loadedCount 1 and totalCount 3.
            loadNextPage()
        }
    }

    private suspend fun loadCategoryPage(category: OrdersCategory) {
        isLoading = true
        // Pages are 1-based, with a fixed size of 50 orders.
        val page = loadedCount + 1
        val pageSize = 50
        val result =
            container.request(OrdersPageRequest(container, category, page, pageSize, null))
        val logger = AppLogger.logRouter
        logger.info(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val pageData = result.value as MetaInfoWrapper
                // totalCount takes lastPage. A lastPage of 0 counts as finished after page 1.
                totalCount = pageData.lastPage
                val map = ordersByCategory ?: LinkedHashMap()
                ordersByCategory = map
                map[category] = (map[category]?.plus(pageData.data)) ?: pageData.data
                // Advances only on Success. After Empty or Failure the same page is requested
                // again, and the category does not change.
                loadedCount = page
            }

            is Empty -> Unit

            is Failure -> {
                when (val error = result.error) {
                    is ApiError -> {
                        val model = error.error
                        val fields = model.fields
                        if (fields != null) {
                            sendEvent(
                                AppEffect.ValidationErrorOccurred(
                                    fields,
                                    fromNullableString(
                                        fields.firstOrNull()?.messages?.firstOrNull()
                                            ?: model.detail ?: "")
                                )
                            )
                        } else if (!model.title.isNullOrEmpty() || !model.detail.isNullOrEmpty()) {
                            sendEvent(
                                AppEffect.SomeErrorOccurred(
                                    AddressDraft(
                                        model.title ?: "",
                                        model.detail  ?: ""
                                    )
                                )
                            )
                        } else {
                            sendEvent(AppEffect.UnknownErrorOccurred)
                        }
                    }

                    is ConnectionError -> {
                        sendEvent(AppEffect.ConnectionFailed)
                    }

                    is ServerError -> when (error.type) {
                        is SessionExpired -> {
                            dispatchApply {
                                reduce {
                                    state.copy(
                                        requiresOtpVerification = true,
                                        isLoading = false
                                    )
                                }
                            }
                        }

                        is UnknownError -> {
                            dispatchApply {
                                reduce {
                                    state.copy(isLoading = false)
                                }
                            }
                        }

                        is TooManyRequests -> {
                            dispatchApply {
                                reduce {
                                    state.copy(isLoading = false)
                                }
                            }
                        }
                    }

                    is InternalFailure -> {

                    }

                    is CircuitBreaker -> {
                        sendEvent(AppEffect.CircuitBreakerError)
                    }
                }
            }
        }
        // Cleared after every result branch, so a failed request does not block later calls.
        isLoading = false
    }

    private suspend fun handleIntent(
        containerContext: StateResolver
    ) {
        containerContext.reduce {
            state.copy(
                orders = savedStateHandle.c(lastResult, ordersByCategory)
            )
        }
    }
}
