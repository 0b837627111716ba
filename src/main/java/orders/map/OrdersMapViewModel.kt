package orders.map

import actions.ErrorAction
import container.StateContainer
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
import mapreducers.CoordinatesReducer
import mvi.reduce
import mvi.sendEvent
import navigation.navigator
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import network.PlatformServerError
import app.error.ServerError
import app.error.SessionExpired
import network.UnknownServerError
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import reducers.StateReducer
import requests.FetchContractorSettings
import requests.LoadOrdersPage
import results.Failure
import results.Success
import ru.selvotec.R
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_location_api.model.LocationPriority
import ru.selvotec.feature_location_api.provider.LocationProvider
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory
import app.context.StateResolver
import tabs.TabItem
import tasks.BackgroundTask

internal class OrdersMapViewModel(
    val repository: ApiGateway,
    val locationProvider: LocationProvider
) : ChannelViewModel(), NavigatorHolder {

    override val navigatorChannel: StateContainer = navigator(
        state = OrdersMapState(
            isLoading = false,
            orders = emptyList(),
            userLocation = null,
            tabs = setOf(
                TabItem(OrdersCategory.SUITABLE.ordinal, R.string.orders_common_category_suitable),
                TabItem(OrdersCategory.OTHER.ordinal, R.string.orders_common_category_other)
            )
        ),
        update = ModelUpdatedAction(this)
    )

    val locationRequest = LocationRequest(LocationPriority.PRIORITY_HIGH_ACCURACY, interval = 5000)
    var selectedCategory = OrdersCategory.SUITABLE

    /**
     * There is one load state per category, and both start Idle. loadOrders throws for a category
     * missing here.
     */
    val loadStateByCategory = linkedMapOf<OrdersCategory, AppLoadState<List<OrderModel>>>(
        OrdersCategory.SUITABLE to AppLoadState.Idle,
        OrdersCategory.OTHER to AppLoadState.Idle
    )

    var loadingInProgress = false

    var selectedOrder: OrderModel? = null
    var ordersJob: BackgroundTask? = null

    suspend fun loadOrders(resolver: StateResolver) {
        val category = selectedCategory
        val loadState = loadStateByCategory[category] ?: error("ordersLoadStateByCategory with category $category must exist")

        // A Success is reused without a request. Idle and Failure trigger a load. Loading yields
        // an empty list instead of starting a second load.
        val orders = when(loadState) {
            is AppLoadState.Success -> loadState.value
            is AppLoadState.Idle, is AppLoadState.Failure -> loadCategoryOrders(category)
            is AppLoadState.Loading -> emptyList()
        }

        reduce(resolver, StateReducer(orders, 7))
    }

    suspend fun loadCategoryOrders(category: OrdersCategory): List<OrderModel> {
        val categoryOrders = mutableListOf<OrderModel>()
        // The category is marked Loading before the first request, so a concurrent loadOrders does
        // not start another load.
        loadStateByCategory[category] = AppLoadState.Loading

        // Pages are 1-based. If lastPage is 3, pages 1, 2 and 3 are fetched, each holding up to
        // 200 orders.
        var page = 1
        val limit = 200

        // Requests pages one after another until the last page has been loaded.
        while (true) {
            val categoryOrdersPage = repository.execute(LoadOrdersPage(repository,
                category = category,
                page = page,
                limit = limit
            ))

            if (categoryOrdersPage is Success) {
                val res = categoryOrdersPage.value
                categoryOrders += res.data
                if (page == res.lastPage) {
                    break
                }
                page++
            } else {
                // One failed page discards every page already fetched. Failure makes the next
                // loadOrders restart from page 1.
                loadStateByCategory[category] = AppLoadState.Failure()
                return emptyList()
            }
        }

        loadStateByCategory[category] = AppLoadState.Success(categoryOrders.toList())

        return categoryOrders
    }

    suspend fun checkLocationPermission(resolver: StateResolver): Boolean =
        if (locationProvider == LocationProvider.None) {
            sendEvent(resolver, ButtonClickListener)
            false
        } else {
            true
        }

    suspend fun requestLocation(resolver: StateResolver, isDynamically: Boolean) {
        if (!checkLocationPermission(resolver)) {
            return
        }

        val currentState = resolver.resolve()
        // The location already in state is used first, then the provider's last location. If
        // neither exists, nothing is sent.
        val location = currentState.userLocation
            ?: (locationProvider as LocationProvider.Provider).getLastLocation(locationRequest)
                ?.let { Pair(it.latitude, it.longitude) }
            ?: return

        sendEvent(resolver, NavigatedToLocationOnMap(location.first, location.second, isDynamically))
    }

    suspend fun handleLoadResult(resolver: StateResolver) {
        // This skips the request when the user location is already known or another call is in
        // progress.
        if (resolver.resolve().userLocation != null || loadingInProgress) {
            return
        }

        loadingInProgress = true
        val result = repository.execute(FetchContractorSettings(repository))
            .also {
                AppLogger.tag("BaseOrbitViewModel")
                AppLogger.d("unwrap: result $it")
            }

        if (result is Success) {
            // A missing address or missing coordinates leave the state unchanged.
            result.value.choice.address
                ?.coordinates
                ?.let { reduce(resolver, CoordinatesReducer(2, it)) }
        } else if (result is Failure) {
            when (val throwable = result.error) {
                is ApiError -> {
                    val error = throwable.error
                    val fields = error.fields

                    if (fields != null) {
                        // The message is the first message of the first field, otherwise the error
                        // detail, otherwise an empty string.
                        val message = fields.firstOrNull()?.messages?.firstOrNull() ?: error.detail ?: ""
                        showError(ValidationErrorOccurred(fields, message.fromNullableString()))
                    } else {
                        // If either title or detail is set, the missing one becomes an empty
                        // string. If both are empty, UnknownErrorOccurred is used.
                        val event = if (!error.title.isNullOrEmpty() || !error.detail.isNullOrEmpty()) {
                            SomeErrorOccurred(AddressDraft(error.title ?: "", error.detail ?: ""))
                        } else {
                            UnknownErrorOccurred
                        }

                        showError(event)
                    }
                }

                is ServerError -> {
                    val onPlatformServerError = ErrorAction(this, 18)
                    val onUnknownError = ErrorAction(this, 19)
                    val onSessionExpired = ErrorAction(this, 20)
                    val errorType = throwable.type

                    // Server error types other than these three trigger no action.
                    if (errorType is SessionExpired) {
                        onSessionExpired.invoke()
                    } else if (errorType is PlatformServerError) {
                        onPlatformServerError.invoke()
                    } else if (errorType is UnknownServerError) {
                        onUnknownError.invoke()
                    }
                }

                is ConnectionError -> showError(ConnectionFailed)
                is InternalFailure -> {}
                is CircuitBreaker -> showError(CircuitBreakerError)
            }
        }

        loadingInProgress = false
    }
}
