/*
 * Keeps the order details screen's state for one current order at a time. Each loaded OrderModel
 * is cached per order id in orderStates, and emitState reduces the entry for currentOrderId into
 * the Orbit container. startOrderTracking sets currentOrderId and seeds the cache before loadOrder
 * fetches the order through ioRunner; refreshOrder sends the stored user coordinates and then
 * calls loadOrder again. Most UI callbacks launch a job through
 * CoroutineFlowUtils.collectFromSource that delegates to a small lambda or a reload. Repository
 * failures become a KeyFileStorage for showError, or go to the session, rate-limit and
 * unknown-server handlers.
 */
package order.details

import androidx.lifecycle.SavedStateHandle as ScreenArgs
import androidx.lifecycle.viewModelScope
import app.company.model.AddressDraft as ErrorMessage
import app.company.model.ChannelViewModel as BaseOrbitViewModel
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.orders.usecase.LoadOrderCall
import app.orders.usecase.OrdersRepository
import app.ui.bindings.BranchingCallback
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.KeyFileStorage
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import location.LocationRequest
import app.identity2.ApiGateway
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import app.payment3.emitValue as postSideEffect
import app.payment3.reduce
import org.orbitmvi.orbit.viewmodel.container
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import ru.selvotec.R
import ru.selvotec.core_utils.fromNullableInt as textFromRes
import ru.selvotec.core_utils.fromNullableString as textFromString
import ru.selvotec.feature_location_api.model.LocationPriority
import ru.selvotec.feature_location_api.provider.LocationProvider
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import timber.log.Timber

class OrderDetailsViewModel(
    val ioRunner: ApiGateway,
    val locationSource: LocationProvider?,
    val savedState: ScreenArgs,
) : BaseOrbitViewModel(), ContainerHost<OrderDetailsState, Any> {

    /**
     * refreshOrder requires both userLat and userLon to be non-null and throws otherwise.
     */
    var userLat: Double? = null
    var userLon: Double? = null
    /**
     * restartLocationJob cancels the job held here before replacing it.
     */
    var locationJob: Job? = null
    var subscriptionJob: Job? = null
    /**
     * When false, emitState does nothing, so cache changes stop reaching the container state.
     */
    var locationRequired = true
    /**
     * Keyed by order id. getOrderState throws for a missing id, so an entry for currentOrderId
     * must exist before emitState, refreshOrder or CancelBidLambda run.
     */
    val orderStates = LinkedHashMap<String, OrderState>()
    /**
     * loadOrder and refreshOrder copy this at call start, so a later change does not redirect a
     * request already running.
     */
    var currentOrderId = ""

    /**
     * restartLocationJob returns early while the state's orderInfo is null, as it is at start.
     */
    override val container: Container<OrderDetailsState, Any> =
        container(OrderDetailsState(null, false, null))

    /**
     * LocationCheckLambda passes this to the provider's requestLocation.
     */
    val locationRequest = LocationRequest(LocationPriority.PRIORITY_HIGH_ACCURACY)

    // Returns false and shows the permission dialog when no location provider is available.
    suspend fun checkLocationPermission(syntax: StateResolver): Boolean {
        if (locationSource == LocationProvider.None) {
            syntax.postSideEffect(LocationPermissionDisabled)
            return false
        }
        return true
    }

    // Sends the bid with the user's coordinates, then reloads the order.
    suspend fun refreshOrder(syntax: StateResolver) {
        // Each missing precondition (cached state, bid, either coordinate) throws
        // IllegalStateException through error() before any network call.
        val bidId = getOrderState(currentOrderId).order.bid?.id
            ?: error("bidId can not be null")
        val lat = userLat ?: error("user lat must exist")
        val lon = userLon ?: error("user lon must exist")
        // The in-work call of the order's bid (its path names the order) carries the coordinates.
        val orderId = currentOrderId
        val result = ioRunner.execute { (ioRunner.delegate as OrdersRepository).updateCoordinates(orderId, lat, lon) }
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        // The outcome of ioRunner.execute is matched as Success, Empty or Failure.
        when (result) {
            is Success<*> -> {
                // The reload runs to completion first, so the confirmation message is posted after
                // it whatever the reload's own outcome.
                loadOrder(syntax) {}
                syntax.postSideEffect(
                    MessageGiven(textFromRes(R.string.order_details_fulfillment_confirmed_msg))
                )
            }
            is Empty -> Unit
            is Failure -> {
                // Each error branch either yields a KeyFileStorage for showError at the end or
                // handles the error itself and returns early.
                val failure: KeyFileStorage = when (val error = result.error) {
                    is ApiError -> {
                        val model = error.error
                        val fields = model.fields
                        val detail = model.detail
                        // Any 422 ends here with LocationError: detail (empty when null) plus the
                        // coordinates field's first message, e.g. fields [coordinates: [m1, m2]]
                        // gives m1, or null if that field is absent.
                        if (model.code == 422) {
                            val coordinatesMessage = fields
                                ?.firstOrNull { it.name == "coordinates" }
                                ?.messages
                                ?.firstOrNull()
                            syntax.postSideEffect(
                                LocationError(
                                    textFromString(detail ?: ""),
                                    textFromString(coordinatesMessage),
                                )
                            )
                            return
                        }
                        if (fields != null) {
                            // Other field errors are not shown here.
                            fields.firstOrNull()?.messages?.firstOrNull()
                            return
                        }
                        val title = model.title
                        // If title or detail is non-empty, SomeErrorOccurred is built with any
                        // missing one as an empty string; if both are null or empty, the result is
                        // UnknownErrorOccurred.
                        if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            SomeErrorOccurred(ErrorMessage(title ?: "", detail ?: ""))
                        } else {
                            UnknownErrorOccurred
                        }
                    }
                    is ConnectionError -> ConnectionFailed
                    is ServerError -> {
                        // Server errors go to their handlers and skip showError.
                        when (error.type) {
                            is SessionExpired -> onSessionExpired()
                            is TooManyRequests -> onTooManyRequests()
                            is UnknownError -> onUnknownServerError()
                            else -> Unit
                        }
                        return
                    }
                    is InternalFailure -> return
                    is CircuitBreaker -> CircuitBreakerError
                    else -> return
                }
                // Reached for an ApiError that is neither 422 nor carries fields, and for
                // ConnectionError and CircuitBreaker.
                showError(failure)
            }
        }
    }

    /**
     * Acts only on FINDING or ASSIGNED orders whose bid status value is "assigned"; otherwise it
     * returns without any effect.
     */
    suspend fun showAssignedMessage(
        syntax: StateResolver,
        order: OrderModel,
    ) {
        if (order.status != OrderModel.Status.FINDING && order.status != OrderModel.Status.ASSIGNED) return
        if (order.bid?.status?.value != "assigned") return
        // The re-emit runs in the job that collectFromSource returns, and that job is not awaited
        // before the message below is posted.
        CoroutineFlowUtils.collectFromSource(this, true) {
            emitState(this)
        }
        syntax.postSideEffect(
            MessageGiven(
                textFromRes(R.string.order_details_current_contractor_assigned_to_order_msg)
            )
        )
    }

    // Loads the current order, stores it and hands it to onLoaded.
    suspend fun loadOrder(
        syntax: StateResolver,
        onLoaded: suspend (OrderModel) -> Unit,
    ) {
        // Captured before the suspending call, so the result is stored under the requested id even
        // if currentOrderId changes meanwhile.
        val orderId = currentOrderId
        // The delegate cast throws unless ioRunner.delegate is an OrdersRepository.
        val result = ioRunner.execute { LoadOrderCall(ioRunner.delegate as OrdersRepository, orderId)() }
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success<*> -> {
                val order = result.value as OrderModel
                val current = orderStates[orderId]
                // An existing entry is rebuilt through OrderState.copy with the new order; a
                // missing one becomes a fresh OrderState(order).
                orderStates[orderId] = current?.let { OrderState.copy(it, order, false, 6) } ?: OrderState(order)
                // State is emitted before onLoaded, so the screen already shows the new order when
                // the callback runs.
                emitState(syntax)
                onLoaded(order)
            }
            is Empty -> Unit
            is Failure -> {
                val failure: KeyFileStorage = when (val error = result.error) {
                    is ApiError -> {
                        val model = error.error
                        val fields = model.fields
                        val detail = model.detail
                        // Here any fields list gives ValidationErrorOccurred, with the first
                        // field's first message, else detail, else an empty string, e.g. fields []
                        // with detail "d" gives "d".
                        if (fields != null) {
                            val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                            showError(ValidationErrorOccurred(fields, textFromString(message)))
                            return
                        }
                        val title = model.title
                        // Same title and detail rule as in refreshOrder.
                        if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            SomeErrorOccurred(ErrorMessage(title ?: "", detail ?: ""))
                        } else {
                            UnknownErrorOccurred
                        }
                    }
                    is ConnectionError -> ConnectionFailed
                    is ServerError -> {
                        when (error.type) {
                            is SessionExpired -> onSessionExpired()
                            is TooManyRequests -> onTooManyRequests()
                            is UnknownError -> onUnknownServerError()
                            else -> Unit
                        }
                        return
                    }
                    is InternalFailure -> return
                    is CircuitBreaker -> CircuitBreakerError
                    else -> return
                }
                // Reached for an ApiError without fields, and for ConnectionError and
                // CircuitBreaker.
                showError(failure)
            }
        }
    }

    /**
     * Returns the launched job. The cache is seeded only when the id is absent, so an earlier
     * loaded state for the same id is shown instead of the passed order.
     */
    fun startOrderTracking(order: OrderModel, isTracking: Boolean): Job = CoroutineFlowUtils.collectFromSource(this, true) {
        // The order handed in shows at once under its id; then it is loaded again from the server.
        currentOrderId = order.id
        orderStates[order.id] = orderStates[order.id] ?: OrderState(order)
        emitState(this)
        // The embedded sheet (isTracking) shows again, with this order.
        if (isTracking) postSideEffect(CloseEvent.INSTANCE)
        // showAssignedMessage runs only after a successful load, with the freshly loaded order.
        loadOrder(this) { showAssignedMessage(this, it) }
    }

    fun restartLocationJob(
        syntax: StateResolver,
        update: suspend (OrderModel) -> OrderModel,
        onUpdated: suspend (OrderModel) -> Unit,
    ) {
        // The previous job is cancelled even when the state has no order and nothing new is
        // started.
        locationJob?.cancel()
        // Works on the order in the container state, not in orderStates; the cast assumes an
        // OrderDetailsState.
        var order = (syntax.resolve() as OrderDetailsState).orderInfo?.order ?: return
        // Launched in viewModelScope rather than the caller's scope, so it runs on until cancelled
        // here or the view model is cleared.
        locationJob = viewModelScope.launch {
            order = update(order)
            onUpdated(order)
        }
    }

    suspend fun emitState(syntax: StateResolver) {
        if (locationRequired) {
            // Throws through getOrderState when currentOrderId has no entry, e.g. before
            // startOrderTracking has run.
            val orderState = getOrderState(currentOrderId)
            // The sheet's state (its badge, buttons and status text) is made from the order's state.
            syntax.reduce(BranchingCallback(orderState, 9, null))
        }
    }

    /**
     * Throws IllegalStateException for any id without an entry, including the empty initial
     * currentOrderId.
     */
    fun getOrderState(id: String): OrderState =
        orderStates[id] ?: error("orderState can not be null")

    /** The close button (onBackClicked): the sheet goes. */
    fun onBackClicked(): Job = CoroutineFlowUtils.collectFromSource(this, true) { NavigateBackLambda()(this) }

    /** The footer's main button (onPositiveClicked): the step that the order's state offers. */
    fun onPositiveClicked(): Job = CoroutineFlowUtils.collectFromSource(this, true) { OrderActionDispatcher(this@OrderDetailsViewModel, null)() }

    /** The sheet's actions (OrderDetailsAction), handed to the sheet as its events. */
    fun onAction(action: OrderDetailsAction): Job = CoroutineFlowUtils.collectFromSource(this, true) { postSideEffect(action) }

    /** The work time sheet was checked (its screen's result, through the map): the order is loaded again. */
    fun onWorkTimeSheetVerified(result: android.os.Bundle): Job = CoroutineFlowUtils.collectFromSource(this, true) { loadOrder(this) {} }

    /** The footer's other button (onNegativeClicked): declines the company's appointment. */
    fun onNegativeClicked(): Job = CoroutineFlowUtils.launchJob(this, true, OrderAppointCheck(this, null))
}
