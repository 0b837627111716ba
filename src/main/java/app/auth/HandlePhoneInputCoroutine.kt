/*
 * Handles the send-OTP request: reports an analytics event, shows loading, requests authorization
 * for the phone number in the resolver's AuthState, then routes the result. A success navigates
 * with the phone and the returned value, and an empty result does nothing. API errors go to
 * handleAuthResult, other errors go to showError or the server-error hooks. It is an extension on
 * PhoneAuthViewModel so it can reach authInteractor and those handlers.
 */
package app.auth

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.context.StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import eventkit.rides.RideEventKit as TaxiEventBuilder
import eventkit.jobs.JobEventKit as WorkEventBuilder
import analytics6.AuthEventReporter as AuthEventReporterImpl
import errors.CircuitBreakerError
import errors.ConnectionFailed
import logging.AppLogger
import app.payment3.emitValue
import app.payment3.sendEvent

suspend fun PhoneAuthViewModel.handlePhoneInputCoroutine(handler: StateResolver) {
    val reporter = authAnalytics as AuthEventReporterImpl
    // Variant 0 casts the source to the taxi builder and any other value casts it to the jobs
    // builder, so the source's real type must match the variant or the cast throws.
    when (reporter.variant) {
        0 -> {
            val builder = reporter.source as TaxiEventBuilder
            // Both branches send the same event name, version and codegen parameters; only the
            // project string differs.
            val event = builder.createEvent("phone.input.numberEntered", null)
            builder.addParameter(event, "__project", "samplecab.feature.authorization")
            builder.addParameter(event, "__version", 2)
            builder.addParameter(event, "__codegen_version", "0.0.1")
            builder.eventConsumer(event)
        }
        else -> {
            val builder = reporter.source as WorkEventBuilder
            val event = builder.createEvent("phone.input.numberEntered", null)
            builder.addParameter(event, "__project", "samplejobs.feature.authorization")
            builder.addParameter(event, "__version", 2)
            builder.addParameter(event, "__codegen_version", "0.0.1")
            builder.eventConsumer(event)
        }
    }
    // SHOW_LOADING is sent before the request and HIDE_LOADING after it. Every result
    // branch falls through to the second event.
    handler.sendEvent(AuthViewBinder.SHOW_LOADING)
    val phoneNumberV = (handler.resolve() as AuthState).phoneNumber
    val result = authInteractor.requestAuthFromInput(phoneNumberV)
    AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> {
            val phone = (handler.resolve() as AuthState).phoneNumber
            // The phone is read from state again after the suspending request, so it is the
            // current number, which can differ from the one sent if state changed meanwhile.
            handler.emitValue(NavigatedToIxmeZo(phone, result.value))
        }
        is Empty -> Unit
        is Failure -> when (val e = result.error) {
            is ApiError -> handler.handleAuthResult(e.error)
            is ConnectionError -> showError(ConnectionFailed)
            is ServerError -> when (e.type) {
                is SessionExpired -> onSessionExpired()
                is TooManyRequests -> onTooManyRequests()
                is UnknownError -> onUnknownServerError()
            }
            is CircuitBreaker -> showError(CircuitBreakerError)
            else -> Unit
        }
    }
    handler.sendEvent(AuthViewBinder.HIDE_LOADING)
}
