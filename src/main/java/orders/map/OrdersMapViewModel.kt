/*
 * Holds the orders map screen's state and loads the data behind it. The state flow starts with an
 * empty order list, a null location and two category tabs, and its lambda calls loadOrders. Orders
 * are cached per category in loadStateByCategory, so a successful list is reused, while an idle or
 * failed one is fetched again page by page. The user's location comes from the state or the
 * provider, or else from the contractor settings address. Failed settings requests are turned into
 * error events through showError. Fragment events run as intents that emit navigation values.
 */
package orders.map

import app.identity2.ApiGateway
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.settings.NavigatorHolder
import loadstate.AppLoadState
import location.LocationRequest
import logging.AppLogger
import app.context.SimpleContext
import app.orders.usecase.LoadContractorSettingsCall
import app.orders.usecase.LoadOrdersByCategoryCall
import app.orders.usecase.OrdersRepository
import app.error.MetaInfoWrapper
import app.payment3.CoroutineFlowUtils
import kotlinx.coroutines.flow.StateFlow
import statefactory.Lazies
import app.model.contractor.ContractorSettingsModel
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.common.result.Failure
import app.common.result.Success
import ru.selvotec.R
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_location_api.model.LocationPriority
import ru.selvotec.feature_location_api.provider.LocationProvider
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory
import app.context.StateResolver
import ordersmap.OrdersMapFragmentEvent
import tabs.TabItem
import kotlinx.coroutines.Job as BackgroundTask

class OrdersMapViewModel(
    val repository: ApiGateway,
    val locationProvider: LocationProvider
) : ChannelViewModel(), NavigatorHolder {

    // The map starts with the orders of the selected category.
    override val navigator: StateFlow<*> = Lazies.createStateFlow(
        this,
        OrdersMapState(
            false,
            emptyList<OrderModel>(),
            null,
            setOf(
                TabItem(OrdersCategory.SUITABLE.ordinal, R.string.orders_common_category_suitable),
                TabItem(OrdersCategory.OTHER.ordinal, R.string.orders_common_category_other)
            )
        ),
        { loadOrders(it) },
        2,
    )

    /**
     * LocationLoadCoroutine's one-shot request and requestLocation's last-location lookup share
     * this request.
     */
    val locationRequest = LocationRequest(LocationPriority.PRIORITY_HIGH_ACCURACY, interval = 5000)
    /**
     * loadOrders reads this to choose the category; assigning it does not reload by itself.
     */
    var selectedCategory = OrdersCategory.SUITABLE

    /**
     * Both categories are seeded as Idle, so for them the lookup in loadOrders always finds an
     * entry and error() is not reached.
     */
    val loadStateByCategory = linkedMapOf<OrdersCategory, AppLoadState<List<OrderModel>>>(
        OrdersCategory.SUITABLE to AppLoadState.Idle,
        OrdersCategory.OTHER to AppLoadState.Idle
    )

    /**
     * Keeps handleLoadResult from overlapping itself; it is set before the settings request and
     * cleared after the result is handled.
     */
    var loadingInProgress = false

    var selectedOrder: OrderModel? = null
    var ordersJob: BackgroundTask? = null

    suspend fun loadOrders(resolver: StateResolver) {
        val category = selectedCategory
        val loadState = loadStateByCategory[category] ?: error("ordersLoadStateByCategory with category $category must exist")

        // A cached Success is reused without a request, and Idle or Failure starts a full fetch.
        // Loading returns an empty list, so a second call does not start a parallel fetch of the
        // same category.
        val orders = when(loadState) {
            is AppLoadState.Success -> loadState.value
            is AppLoadState.Idle, is AppLoadState.Failure -> loadCategoryOrders(category)
            is AppLoadState.Loading -> emptyList()
        }

        // The new state is built from context.state at send time, not from a snapshot taken before
        // the fetch.
        CoroutineFlowUtils.sendEvent(resolver) { context: SimpleContext<*> ->
            OrdersMapState.copy(context.state as OrdersMapState, false, orders, null, 13)
        }
    }

    suspend fun loadCategoryOrders(category: OrdersCategory): List<OrderModel> {
        val categoryOrders = mutableListOf<OrderModel>()
        // Set before the first request so a concurrent loadOrders sees the fetch in progress.
        loadStateByCategory[category] = AppLoadState.Loading

        var page = 1
        // Each request asks for up to 200 orders. For example, when lastPage is 3, pages 1, 2 and
        // 3 are requested, and the loop stops when page equals lastPage.
        val limit = 200

        // Requests pages one after another until the last page has been loaded.
        while (true) {
            val categoryOrdersPage = repository.execute {
                LoadOrdersByCategoryCall(repository.delegate as OrdersRepository, page, limit, category)()
            }

            if (categoryOrdersPage is Success<*>) {
                val res = categoryOrdersPage.value as MetaInfoWrapper
                @Suppress("UNCHECKED_CAST")
                categoryOrders += res.data as List<OrderModel>
                if (page == res.lastPage) {
                    break
                }
                page++
            } else {
                // Any non-Success page drops the pages already gathered and marks the category
                // Failure, so the next loadOrders restarts from page 1.
                loadStateByCategory[category] = AppLoadState.Failure()
                return emptyList()
            }
        }

        // The cache holds a copy made with toList.
        loadStateByCategory[category] = AppLoadState.Success(categoryOrders.toList())

        return categoryOrders
    }

    /**
     * Only LocationProvider.None counts as missing permission; in that case RetryLoadEvent is
     * emitted and the caller stops.
     */
    suspend fun checkLocationPermission(resolver: StateResolver): Boolean =
        if (locationProvider == LocationProvider.None) {
            CoroutineFlowUtils.emitValue(resolver, RetryLoadEvent)
            false
        } else {
            true
        }

    suspend fun requestLocation(resolver: StateResolver, isDynamically: Boolean) {
        if (!checkLocationPermission(resolver)) {
            return
        }

        val currentState = resolver.resolve() as OrdersMapState
        // A location already in the state wins; otherwise the provider's last known location is
        // used. With neither, the method returns without emitting.
        val location = (currentState.userLocation as Pair<*, *>?)?.let { Pair(it.first as Double, it.second as Double) }
            ?: (locationProvider as LocationProvider.Provider).getLastLocation(locationRequest)
                ?.let { Pair(it.latitude, it.longitude) }
            ?: return

        // isDynamically passes through unchanged; handleEvent sends true for the location button.
        CoroutineFlowUtils.emitValue(resolver, NavigatedToLocationOnMap(location.first, location.second, isDynamically))
    }

    suspend fun handleLoadResult(resolver: StateResolver) {
        // Skips when the state already has a user location or an earlier run has not finished.
        if ((resolver.resolve() as OrdersMapState).userLocation != null || loadingInProgress) {
            return
        }

        loadingInProgress = true
        val result = repository.execute { LoadContractorSettingsCall(repository.delegate as OrdersRepository)() }
            .also {
                AppLogger.tag("BaseOrbitViewModel")
                AppLogger.d("unwrap: result $it")
            }

        // Only a settings address with coordinates updates the state; a missing address or
        // coordinates leaves it unchanged.
        if (result is Success<*>) {
            (result.value as ContractorSettingsModel).choice.address
                ?.coordinates
                ?.let { coordinates ->
                    CoroutineFlowUtils.sendEvent(resolver) { context: SimpleContext<*> ->
                        OrdersMapState.copy(context.state as OrdersMapState, false, null, Pair(coordinates.lat, coordinates.lon), 11)
                    }
                }
        } else if (result is Failure) {
            when (val throwable = result.error) {
                is ApiError -> {
                    val error = throwable.error
                    val fields = error.fields

                    if (fields != null) {
                        // The message falls back from the first field's first message, to
                        // error.detail, to an empty string.
                        val message = fields.firstOrNull()?.messages?.firstOrNull() ?: error.detail ?: ""
                        showError(ValidationErrorOccurred(fields, message.fromNullableString()))
                    } else {
                        // A non-empty title or detail yields SomeErrorOccurred, with null parts
                        // replaced by empty strings; when both are null or empty,
                        // UnknownErrorOccurred is used.
                        val event = if (!error.title.isNullOrEmpty() || !error.detail.isNullOrEmpty()) {
                            SomeErrorOccurred(AddressDraft(error.title ?: "", error.detail ?: ""))
                        } else {
                            UnknownErrorOccurred
                        }

                        showError(event)
                    }
                }

                is ServerError -> {
                    val onPlatformServerError = ::onTooManyRequests
                    val onUnknownError = ::onUnknownServerError
                    val onSessionExpired = ::onSessionExpired
                    // Server error types other than these three trigger no handler.
                    val errorType = throwable.type

                    if (errorType is SessionExpired) {
                        onSessionExpired.invoke()
                    } else if (errorType is TooManyRequests) {
                        onPlatformServerError.invoke()
                    } else if (errorType is UnknownError) {
                        onUnknownError.invoke()
                    }
                }

                is ConnectionError -> showError(ConnectionFailed)
                is InternalFailure -> {}
                is CircuitBreaker -> showError(CircuitBreakerError)
            }
        }

        // Clearing the flag lets the next collectEvents run fetch the settings again while no
        // location is known.
        loadingInProgress = false
    }

    /**
     * The screen's events, each run as an intent: the selected order's details open again after
     * they changed, and the location button moves the map to the user.
     */
    fun handleEvent(event: OrdersMapFragmentEvent) = CoroutineFlowUtils.collectFromSource(this, true) {
        when (event) {
            // Without a selected order this event emits nothing.
            OrdersMapFragmentEvent.OnSelectedOrderUpdated ->
                selectedOrder?.let { CoroutineFlowUtils.emitValue(this, NavigatedToOrderDetails(it)) }
            OrdersMapFragmentEvent.OnUserLocationClicked -> requestLocation(this, true)
        }
    }

    /** On each resume of the screen: the contractor's address stands for the user's location until one is known. */
    fun collectEvents() = CoroutineFlowUtils.collectFromSource(this, true) { handleLoadResult(this) }
}
