/*
 * Handles a tap on the competition registration accept button. It logs an analytics event, marks
 * the state as registering, and runs the registration request through the view model's router. The
 * result becomes either a RegisteredInCompetition emission or a UI error event. Failures are split
 * by error class, and server and API errors are split further by type or by which message fields
 * are present. The two reduce calls frame every run that does not throw.
 */
package app.registration

import app.company.model.AddressDraft
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.context.StateResolver
import app.messaging.MessageHandler
import app.payment3.CoroutineFlowUtils
import competition3.RegisterCompetitionLambda
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_competition.data.model.CompetitionRegistrationResp
import timber.log.Timber

suspend fun registrationAccept(
    syntax: StateResolver,
    receiver: CompetitionRegistrationViewModel
) {
    // The analytics event is built and consumed before any state change, so it is recorded on
    // every tap, whatever the request's result.
    val analyticsEvent = receiver.competitionAnalytics.tracker
    val event = analyticsEvent.createEvent("registration.accept.tap", null)
    analyticsEvent.addParameter(event, "__project", "sampleapp.feature.competition")
    analyticsEvent.addParameter(event, "__version", 2)
    analyticsEvent.addParameter(event, "__codegen_version", "0.0.1")
    analyticsEvent.eventConsumer(event)
    CoroutineFlowUtils.reduce(syntax, RegistrationStateReducer.startRegistering)
    val stateResolver = receiver.router
    // The router's delegate must be a MessageHandler, or the cast throws; the lambda is invoked
    // with null, and its result is what the when below dispatches on.
    val v = stateResolver.execute { RegisterCompetitionLambda(stateResolver.delegate as MessageHandler, receiver.competitionId)(null) }
    Timber.tag("BaseOrbitViewModel").d("unwrap: result $v")
    when (v) {
        is Empty -> Unit
        is Failure -> {
            // InternalFailure sends nothing; each other failure class leads to one view model call
            // or event.
            when (val error = v.error) {
                is InternalFailure -> Unit
                is ConnectionError -> receiver.sendEvent(ConnectionFailed)
                is ServerError -> {
                    val tooManyRequests = { receiver.onTooManyRequests() }
                    val unknownError = { receiver.onUnknownServerError() }
                    val sessionExpired = { receiver.onSessionExpired() }
                    when (error.type) {
                        is SessionExpired -> sessionExpired()
                        is TooManyRequests -> tooManyRequests()
                        is UnknownError -> unknownError()
                    }
                }
                is ApiError -> {
                    val apiError = error.error
                    // Only present when the error carries field errors
                    val listOfNotNull =
                        apiError.fields?.let {
                            // This is non-null whenever fields is non-null: fields
                            // [{messages=["Required"]}] yields "Required", and an empty field list
                            // falls back to detail, or to an empty string.
                            it.firstOrNull()?.messages?.firstOrNull() ?: apiError.detail.orEmpty()
                        }
                    if (!(listOfNotNull == null)) {
                        receiver.sendEvent(
                            ValidationErrorOccurred(
                                apiError.fields, fromNullableString(listOfNotNull)))
                    } else {
                        val objects = apiError.title
                        val andMessage = apiError.detail
                        // Example: title "Oops" with a null detail gives AddressDraft("Oops", "");
                        // UnknownErrorOccurred goes out only when both are null or empty.
                        if (!objects.isNullOrEmpty() || !andMessage.isNullOrEmpty()) {
                            receiver.sendEvent(
                                SomeErrorOccurred(
                                    AddressDraft(
                                        objects.orEmpty(),
                                        andMessage.orEmpty())))
                        } else {
                            receiver.sendEvent(UnknownErrorOccurred)
                        }
                    }
                }
                is CircuitBreaker -> receiver.sendEvent(CircuitBreakerError)
            }
        }
        is Success<*> -> {
            // The success value is cast to CompetitionRegistrationResp, so the request must
            // produce that type; only its message travels on.
            CoroutineFlowUtils.emitValue(syntax,
                RegisteredInCompetition(
                    receiver.competitionId, (v.value as CompetitionRegistrationResp).message))
        }
    }
    CoroutineFlowUtils.reduce(syntax, RegistrationStateReducer.stopRegistering)
}

/** The register button, as an intent of the view model. */
fun launchRegistrationAccept(vm: CompetitionRegistrationViewModel) =
    CoroutineFlowUtils.intent(vm, false) { registrationAccept(this, vm) }
