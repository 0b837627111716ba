/*
 * Keeps the address being chosen on the location screen and drives that screen's state and one-off
 * effects. The navigator state flow starts from the previous address and runs AddressInitializer,
 * which copies that address into address and publishes it through requestLocationUpdates.
 * processLocationResult reads one location and saves its coordinates through the repository. On
 * success it replaces address, and failures become error events; it never publishes state itself,
 * so requestLocationUpdates must follow for the screen to show the new address.
 * handleLocationAction subscribes to updates and opens either the GPS prompt or street search.
 * Both location paths first check isLocationProviderAvailable.
 */
package address

import android.content.IntentSender
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.context.SimpleContext
import app.context.StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.identity2.ApiGateway
import app.payment3.emitEffect
import app.payment3.updateState
import app.settings.NavigatorHolder
import coordinates.SaveCoordinatesAction
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SessionExpiredOccurred as SessionExpiredError
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.UnknownServerErrorOccurred as UnknownServerError
import errors.ValidationErrorOccurred
import app.location.LocationResultFailure
import app.location.LocationResultSuccess
import kotlinx.coroutines.flow.StateFlow
import location.LocationRequest
import ru.selvotec.feature_location_api.provider.LocationProvider.None as LocationProviderUnavailable
import statefactory.Lazies
import logging.AppLogger
import ru.selvotec.core.domain.entity.CoordinatesModel
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_location_api.model.LocationPriority
import ru.selvotec.feature_location_api.provider.LocationProvider
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel

class LocationSelectionViewModel(
    previousAddress: AddressModel?,
    private val locationProvider: LocationProvider,
    private val repository: ApiGateway,
) : ChannelViewModel(), NavigatorHolder {

    /**
     * The initial state takes city and street from the previous address, or "" when there is none,
     * with all three flags false. The startup block then lets AddressInitializer refine it.
     */
    override val navigator: StateFlow<*> = Lazies.createStateFlow(
        this,
        OrdersLocationSelectionState(
            previousAddress?.city.orEmpty(),
            previousAddress?.street.orEmpty(),
            false,
            false,
            false,
        ),
        { AddressInitializer(previousAddress, this).invoke(it) },
        2,
    )

    /**
     * This single high-accuracy request is reused by both the one-shot getLocation call and the
     * update subscription.
     */
    private val locationRequest = LocationRequest(
        priority = LocationPriority.PRIORITY_HIGH_ACCURACY,
    )

    /**
     * Starts with empty city and street and no coordinates until AddressInitializer or a
     * successful coordinate save replaces it; requestLocationUpdates reads it to build state.
     */
    var address = AddressModel("", "", null)

    suspend fun processLocationResult(context: StateResolver) {
        if (!isLocationProviderAvailable(context)) return
        // The cast assumes any provider other than None is a Provider. A null location ends the
        // call with no event and no change to address.
        val location = (locationProvider as LocationProvider.Provider).getLocation(locationRequest) ?: return
        val coordinates = CoordinatesModel(location.latitude, location.longitude)
        // The save runs inside repository.execute, and its result is either a Success or a
        // Failure.
        val result = repository.execute { SaveCoordinatesAction(repository, coordinates)() }
        // Always returns false, so the ApiError branch always sends an event.
        val isErrorHandled: () -> Boolean = { false }
        AppLogger.tag("BaseOrbitViewModel")
        AppLogger.debug("unwrap: result $result")
        if (result is Success) {
            val value = result.value
            // City and street come from the response, but the stored coordinates are the ones just
            // sent. For example, saving (55.7, 37.6) keeps exactly those values.
            address = address.copy(value.city, value.street, coordinates)
        } else if (result is Failure) {
            when (val error = result.error) {
                is ApiError -> if (!isErrorHandled()) {
                    with(error.error) {
                        fields?.let {
                            // Uses the first field's first message, else detail, else "". Fields
                            // holding one entry with messages ["Required"] give "Required". A
                            // non-null but empty fields list still sends ValidationErrorOccurred,
                            // here with detail or "".
                            val message = it.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                            sendEvent(
                                ValidationErrorOccurred(
                                    it,
                                    fromNullableString(message),
                                ),
                            )
                        } ?: sendEvent(
                            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                // Sent when either title or detail is non-empty. Title is carried
                                // as the draft's title and message, and a missing one becomes "".
                                SomeErrorOccurred(
                                    AddressDraft(
                                        title.orEmpty(),
                                        detail.orEmpty(),
                                    )
                                )
                            } else {
                                // Reached only when fields is null and both title and detail are
                                // null or empty.
                                UnknownErrorOccurred
                            }
                        )
                    }
                }

                is ConnectionError -> {
                    isErrorHandled()
                    sendEvent(ConnectionFailed)
                }

                is ServerError -> {
                    // Only UnknownError and SessionExpired produce events; TooManyRequests and any
                    // other type stay silent.
                    when (error.type) {
                        is UnknownError -> sendEvent(UnknownServerError)
                        is TooManyRequests -> Unit
                        is SessionExpired -> sendEvent(SessionExpiredError)
                        else -> Unit
                    }
                    isErrorHandled()
                }

                is InternalFailure -> Unit

                is CircuitBreaker -> {
                    isErrorHandled()
                    sendEvent(CircuitBreakerError)
                }

                else -> {
                    // Failure types not matched above send no event.
                    isErrorHandled()
                }
            }
        }
    }

    suspend fun requestLocationUpdates(context: StateResolver) {
        // The fields show the address as it stands: the street can be chosen once a city is, and
        // the address can be applied once its coordinates are known.
        context.updateState { scope: Any? ->
            val state = (scope as SimpleContext<*>).state as OrdersLocationSelectionState
            // isLoading is carried over from the current state, while every other value is rebuilt
            // from address. A blank city such as "  " therefore leaves the street flag false.
            OrdersLocationSelectionState(address.city, address.street, state.isLoading, address.city.isNotBlank(), address.coordinates != null)
        }
    }

    suspend fun handleLocationAction(context: StateResolver) {
        if (!isLocationProviderAvailable(context)) return
        // A success carries a resolution that is emitted as the GPS prompt. A failure falls back
        // to street search.
        when (val result = (locationProvider as LocationProvider.Provider).subscribeForLocationUpdates(locationRequest)) {
            is LocationResultSuccess -> {
                try {
                    context.emitEffect(NavigatedToTurnGps(result.resolution))
                } catch (e: IntentSender.SendIntentException) {
                    AppLogger.error(e)
                    context.emitEffect(OpenStreetSearchEvent.INSTANCE)
                }
            }

            is LocationResultFailure -> {
                context.emitEffect(OpenStreetSearchEvent.INSTANCE)
            }

            else -> Unit
        }
    }

    // Posts ApplyEvent (no location provider) and returns false when no location provider can be used.
    suspend fun isLocationProviderAvailable(context: StateResolver): Boolean {
        if (locationProvider == LocationProviderUnavailable) {
            context.emitEffect(ApplyEvent.INSTANCE)
            return false
        }
        return true
    }
}
