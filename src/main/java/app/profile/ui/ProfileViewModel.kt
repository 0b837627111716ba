/*
 * Holds the profile screen's state in an Orbit container and turns taps into intents, side effects
 * and events. Loading goes through load, which raises the loading flag and calls processResult.
 * processResult fetches through ProfileUpdates.fetchWithDefaults using the stored navigator, then
 * either puts ProfileData into the state or turns the failure into an event (sendEvent) or a
 * DispatchEffect. Delete confirmation first reports an analytics event through the tracker's three
 * functions and starts DeleteConfirmedAction only when confirmed. Logout runs the auth
 * interactor's logout, logs any failure and then posts LoggedOut.
 */
package app.profile.ui

import app.dispatch3.DispatchConfig as EventTracker
import app.dispatch3.DispatchConfig as TrackingConfig
import pin.SecurityRepository as AuthInteractor
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.company.model.ChannelViewModel
import app.context.SimpleContext
import app.company.model.AddressDraft as ErrorInfo
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax as StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.logging.AppLogger
import app.navigation2.ProfileUpdates
import app.payment3.CoroutineFlowUtils
import order.details.effects.DispatchEffect
import app.profile.analytics.AnalyticsTarget
import app.profile.analytics.ProfileAnalytics
import app.profile.ProfileViewModel as ErrorMapperImpl
import app.profileapi.ErrorMapper
import profile.ProfileData
import profile.ProfileState
import android.content.Context as ResourceProvider
import app.appinfo.LoggedOut
import app.appinfo.NavigatedToEditing
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.feature_profile_impl.profile.presentation.InfoItem
import ru.selvotec.feature_profile_impl.profile.presentation.SectionItem
import ru.selvotec.feature_profile_impl.profile.presentation.TopInfoItem
import ru.selvotec.feature_profile_impl.profile.presentation.model.ProfileInfoRowItemType
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import result.state.LoadInfo
import ru.selvotec.core_utils.fromNullableString as toStringOrNull

internal class ProfileViewModel(
  navigator: ErrorMapperImpl,
  val resourceProvider: ResourceProvider,
  val authInteractor: AuthInteractor,
  private val profileAnalytics: ProfileAnalytics,
) : ChannelViewModel(), ContainerHost<ProfileState, Any> {

    /**
     * The constructor argument is kept under its ErrorMapper type, and processResult passes it to
     * ProfileUpdates.fetchWithDefaults.
     */
    private val navigator: ErrorMapper = navigator

    /**
     * The screen starts with no profile, a LoadInfo of 0, false, false and both flags false;
     * OnCreateAction is handed to container together with this state.
     */
    override val container: Container<ProfileState, Any> = container(
        ProfileState(null, LoadInfo(0, false, false), false, false),
        OnCreateAction(this, null),
    )

    /**
     * Maps one fetch outcome: success puts the profile in the state, Empty does nothing, and each failure kind
     * becomes its own event or effect.
     */
    suspend fun <T : Any> StateResolver<ProfileState, T>.processResult(
        display: Boolean,
    ) {
        // The display flag is passed through unchanged, and refresh passes true.
        val result =
            ProfileUpdates.fetchWithDefaults(this@ProfileViewModel.navigator, null, display)
        AppLogger.d("BaseOrbitViewModel", "unwrap: result $result")
        when (result) {
            is Success<*> -> {
                // A Success must carry ProfileData, because any other value makes this cast throw.
                val value = result.value as ProfileData
                reduce { state.copy(profile = value) }
            }

            is Empty -> Unit
            is Failure -> {
                // An error type not matched below sends no event and posts no effect.
                when (val apiError = result.error) {
                    is ApiError -> {
                        val serverError = apiError.error
                        val errors = serverError.fields
                        val detail = serverError.detail
                        // A non-null field list takes this branch even when it is empty, so the
                        // validation event can still come out with the detail text or an empty
                        // string.
                        if (errors != null) {
                            val firstError = errors.firstOrNull()
                            // The first message of the first field wins, then the detail, then an
                            // empty string. For example, fields [{messages: ["Too long"]}] with
                            // detail "Bad" gives "Too long", while an empty field list with the
                            // same detail gives "Bad".
                            val apiMessage = firstError?.messages?.firstOrNull() ?: detail ?: ""
                            sendEvent(
                                ValidationErrorOccurred(
                                    errors,
                                    apiMessage.toStringOrNull(),
                                )
                            )
                        } else {
                            val title = serverError.title
                            val message =
                                if (title.isNullOrEmpty().not() || detail.isNullOrEmpty().not()) {
                                    SomeErrorOccurred(
                                        ErrorInfo(
                                            title = title.orEmpty(),
                                            message = detail.orEmpty(),
                                        )
                                    )
                                } else {
                                    UnknownErrorOccurred
                                }
                            sendEvent(message)
                        }
                    }

                    is ConnectionError -> sendEvent(ConnectionFailed)
                    is ServerError -> {
                        // All three effects are built, but the type picks at most one to invoke,
                        // and a type other than the three listed invokes none.
                        val action = DispatchEffect(this@ProfileViewModel, 14)
                        val action2 = DispatchEffect(this@ProfileViewModel, 15)
                        val action3 = DispatchEffect(this@ProfileViewModel, 16)
                        when (apiError.type) {
                            is SessionExpired -> action3.invoke()
                            is TooManyRequests -> action.invoke()
                            is UnknownError -> action2.invoke()
                        }
                    }

                    is InternalFailure -> Unit
                    is CircuitBreaker -> sendEvent(CircuitBreakerError)
                }
            }
        }
    }

    fun onDeleteConfirmed(isConfirmed: Boolean) {
        // profileAnalytics must also be an AnalyticsTarget, or this cast throws before anything
        // else runs.
        val analyticsTarget = profileAnalytics as AnalyticsTarget
        // kind selects which generated event set the payload carries
        when (analyticsTarget.kind) {
            // Both branches send the same event name and parameters and differ only in the
            // __project value: kind 0 gets the fleetapp project, and any other kind gets the
            // crewapp one.
            0 -> {
                val destinationId = analyticsTarget.payload as TrackingConfig
                val destinationId2 = destinationId.binaryFn
                val destinationId3 = destinationId.ternaryFn
                val destinationId4 = destinationId.unaryFn
                // The event is created first, then the four parameters are attached with
                // ternaryFn, and only then is it handed to unaryFn.
                val destinationId5 = destinationId2.invoke(
                    "profile.delete.confirmation.tap",
                    null,
                )
                destinationId3.invoke(
                    destinationId5,
                    "__project",
                    "fleetapp.feature.profile",
                )
                destinationId3.invoke(
                    destinationId5,
                    "isConfirmed",
                    isConfirmed,
                )
                destinationId3.invoke(
                    destinationId5,
                    "__version",
                    2,
                )
                destinationId3.invoke(
                    destinationId5,
                    "__codegen_version",
                    "0.0.1",
                )
                destinationId4.invoke(destinationId5)
            }

            else -> {
                val tracker = analyticsTarget.payload as EventTracker
                val createEvent = tracker.binaryFn
                val addParameter = tracker.ternaryFn
                val eventConsumer = tracker.unaryFn
                val event = createEvent.invoke(
                    "profile.delete.confirmation.tap",
                    null,
                )
                addParameter.invoke(
                    event,
                    "__project",
                    "crewapp.feature.profile",
                )
                addParameter.invoke(
                    event,
                    "isConfirmed",
                    isConfirmed,
                )
                addParameter.invoke(
                    event,
                    "__version",
                    2,
                )
                addParameter.invoke(
                    event,
                    "__codegen_version",
                    "0.0.1",
                )
                eventConsumer.invoke(event)
            }
        }
        // The analytics event goes out for both answers, but only a confirmed one starts
        // DeleteConfirmedAction through collectFromSource.
        if (isConfirmed) {
            CoroutineFlowUtils.collectFromSource(this, true, DeleteConfirmedAction(this, null))
        }
    }

    /** Loads the profile ([refresh]: from the server), with the loading flag set around it. */
    internal suspend fun StateResolver<ProfileState, Any>.load(refresh: Boolean) {
        // loadingStop runs only after processResult returns normally.
        reduce { ProfileStateReducer.loadingStart.reduce(SimpleContext(state)) }
        processResult(refresh)
        reduce { ProfileStateReducer.loadingStop.reduce(SimpleContext(state)) }
    }

    /** A pull, or a result of an editing screen: the profile is read from the server again. */
    fun refresh() = intent { load(true) }

    /** The head row opens the full name's editing, as its row does. */
    fun onTopInfoClicked(item: TopInfoItem) = intent { postSideEffect(NavigatedToEditing(ProfileInfoRowItemType.FULL_NAME)) }

    /** A field's row opens its editing screen; the phone is the sign-in's and is not edited here. */
    fun onInfoClicked(item: InfoItem) = intent {
        // A PHONE row posts nothing, and every other type opens editing for its own type.
        if (item.type != ProfileInfoRowItemType.PHONE) postSideEffect(NavigatedToEditing(item.type))
    }

    /** The log out row ends the session. */
    fun onSectionClicked(item: SectionItem) {
        // The item is not read, so any section item starts logout.
        CoroutineFlowUtils.collectFromSource(this, true) { logout() }
    }

    /**
     * Ends the session on the server and on the device, then opens the sign-in screen. The tokens
     * and the PIN are gone before the push tokens are removed, so a failure there still signs out.
     */
    internal suspend fun logout() {
        // runCatching logs any throwable here instead of rethrowing it, so execution always
        // reaches the LoggedOut effect below.
        runCatching { authInteractor.logout() }.onFailure { AppLogger.d("ProfileViewModel", "logout: $it") }
        intent { postSideEffect(LoggedOut) }
    }
}
