/*
 * Drives a legal-form screen by loading data through a repository and turning the results into
 * screen state, navigation effects or error events. A store is built at construction, and its
 * start block fetches the legal-form dictionary and then refreshes the profile, keeping each in a
 * field. handleProfileEvent sends a chosen id to the repository and wraps the request in loading
 * start and end state updates. On success it picks one of two navigation effects from the returned
 * profile. All three loaders handle Failure the same way: by error kind, they send an event,
 * invoke a numbered SimpleHandler, or do nothing for InternalFailure.
 */
package app.legalform

import app.analytics.AnalyticsManager
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.home.tax.SimpleHandler
import app.legalform.data.FetchLegalForm
import app.legalform.data.LegalFormRepository
import app.legalform.data.LoadLegalForm
import app.logging.AppLogger
import app.profile.ProfileViewModel
import profile.ProfileData
import app.context.StateResolver
import app.navigation2.ProfileUpdates
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import h5.x0_2
import menu.DictionaryModel
import reducers.ScreenStateReducer
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent
import app.payment3.collectFromSource
import app.payment3.emitValue
import app.payment3.updateState

/**
 * Gives out the store through a(). Results reach the screen either as state updates through a
 * StateResolver or as one-shot events through sendEvent.
 */
class LegalFormViewModel(
    private val repository: LegalFormRepository,
    private val settings: ProfileViewModel,
    private val analyticsManager: AnalyticsManager
) : ChannelViewModel(), hk.b_2 {

    @JvmField
    var legalForm: DictionaryModel? = null

    /**
     * Written by both handleProfileEvent and refreshProfile, so the most recent successful result
     * of either one replaces the earlier value.
     */
    private var profile: ProfileData? = null

    // State container; on creation it loads the legal forms and the profile
    private val store = x0_2.e(this, LegalFormsState(emptyList<Any>(), false), {
        // loadLegalForm gets the block's receiver as its resolver, and refreshProfile starts only
        // after it returns. Neither call stops on Failure, so a failed dictionary fetch still lets
        // the profile refresh run.
        this@LegalFormViewModel.collectFromSource(true) {
            loadLegalForm(this)
            refreshProfile()
        }
    }, 2)

    /**
     * Returns the single store created at construction, not a new one per call.
     */
    override fun a(): jk.m_2 = store

    /**
     * The id goes into LoadLegalForm together with the repository. loadingStart is set before the
     * request and loadingEnd after the whole when, so both success and every handled failure clear
     * the loading state.
     */
    suspend fun handleProfileEvent(resolver: StateResolver, id: Long) {
        resolver.updateState(LegalFormsBinder.loadingStart)

        val result = repository.execute(LoadLegalForm(repository, id))
        AppLogger.tag("BaseOrbitViewModel")
        AppLogger.d("unwrap: result $result")
        when (result) {
            is Success<*> -> {
                // The success value is assumed to be ProfileData; any other type throws here
                // before loadingEnd is applied.
                val profileData = result.value as ProfileData
                profile = profileData
                analyticsManager.trackEvent(WorkerAnalyticsEvent.LEGAL_FORM_CHANGED)
                // A null taxOptions makes the safe call yield null, which is not equal to true, so
                // such a profile navigates back with a result even when the legal form is active.
                val talbeNexInformation = profileData.legalFormInfo
                // Self-employment navigation needs both, as the more tab reads them: the user may
                // pay the taxes themselves and the legal form is active. Otherwise the screen
                // navigates back with a result.
                if (profileData.taxOptions?.canPayMyself == true && talbeNexInformation.isActive) {
                    resolver.emitValue(NavigatedToTalbeNex.INSTANCE)
                } else {
                    resolver.emitValue(NavigatedBackWithResult.INSTANCE)
                }
            }

            is Failure -> {
                when (val error = result.error) {
                    is ApiError -> {
                        // For validation errors the shown text is chosen in priority order: the
                        // first message of the first field, then detail, then an empty string. For
                        // example, a non-null but empty fields list falls through to detail. If
                        // detail is null too, ValidationErrorOccurred still goes out with the
                        // empty list and empty text.
                        val errorResponse = error.error
                        val errorMessages = errorResponse.fields
                        if (errorMessages != null) {
                            val errorMessage = errorMessages.firstOrNull()?.messages?.firstOrNull()
                                ?: errorResponse.detail
                                ?: ""
                            val errorText = errorMessage.fromNullableString()
                            sendEvent(ValidationErrorOccurred(errorMessages, errorText))
                        } else {
                            // This runs only when fields is null. A non-empty title or detail
                            // produces SomeErrorOccurred, with a missing part replaced by an empty
                            // string, so title null and detail "Bad" gives AddressDraft("",
                            // "Bad"). When both are null or empty, UnknownErrorOccurred is sent.
                            if (!errorResponse.title.isNullOrEmpty() || !errorResponse.detail.isNullOrEmpty()) {
                                sendEvent(
                                    SomeErrorOccurred(
                                        AddressDraft(
                                            errorResponse.title.orEmpty(),
                                            errorResponse.detail.orEmpty()
                                        )
                                    )
                                )
                            } else {
                                sendEvent(UnknownErrorOccurred)
                            }
                        }
                    }

                    is ConnectionError -> sendEvent(ConnectionFailed)


                    is ServerError -> {
                        // All three handlers are built, but only the one matching error.type is
                        // invoked. A server error type not listed below invokes none of them.
                        val onUnknown = SimpleHandler(this, 3)
                        val onExp = SimpleHandler(this, 4)
                        val onTooMany = SimpleHandler(this, 2)
                        when (error.type) {
                            is SessionExpired -> onExp.invoke()
                            is TooManyRequests -> onTooMany.invoke()
                            is UnknownError -> onUnknown.invoke()
                        }
                    }

                    is InternalFailure -> {}

                    is CircuitBreaker -> sendEvent(CircuitBreakerError)
                }

            }
        }
        // This also runs after the InternalFailure branch, which sends no event, so the loading
        // state is still cleared there.
        resolver.updateState(LegalFormsBinder.loadingEnd)
    }

    /**
     * Fetches the dictionary with the flag set to false. Unlike handleProfileEvent, it sets no
     * loading state around the request.
     */
    suspend fun loadLegalForm(resolver: StateResolver) {
        val result = repository.execute(FetchLegalForm(repository, false))
        AppLogger.tag("BaseOrbitViewModel")
        AppLogger.d("unwrap: result $result")
        when (result) {
            is Success<*> -> {
                // The field is assigned before updateState, so anything that reads legalForm
                // through the view model passed to ScreenStateReducer sees the new dictionary.
                legalForm = (result.value as DictionaryModel)
                resolver.updateState(ScreenStateReducer(26, this))
            }

            is Failure -> {
                // Same failure mapping as in handleProfileEvent; only the numbers given to the
                // SimpleHandler instances differ.
                when (val error = result.error) {
                    is ApiError -> {
                        val errorResponse = error.error
                        val errorMessages = errorResponse.fields
                        if (errorMessages != null) {
                            val errorMessage = errorMessages.firstOrNull()?.messages?.firstOrNull()
                                ?: errorResponse.detail
                                ?: ""
                            val errorText = errorMessage.fromNullableString()
                            sendEvent(ValidationErrorOccurred(errorMessages, errorText))
                        } else {
                            if (!errorResponse.title.isNullOrEmpty() || !errorResponse.detail.isNullOrEmpty()) {
                                sendEvent(
                                    SomeErrorOccurred(
                                        AddressDraft(
                                            errorResponse.title.orEmpty(),
                                            errorResponse.detail.orEmpty()
                                        )
                                    )
                                )
                            } else {
                                sendEvent(UnknownErrorOccurred)
                            }
                        }
                    }

                    is ConnectionError -> sendEvent(ConnectionFailed)


                    is ServerError -> {
                        // This loader passes 7, 8 and 6, while handleProfileEvent uses 3, 4 and 2
                        // and refreshProfile uses 11, 12 and 10.
                        val onUnknown = SimpleHandler(this, 7)
                        val onExp = SimpleHandler(this, 8)
                        val onTooMany = SimpleHandler(this, 6)
                        when (error.type) {
                            is SessionExpired -> onExp.invoke()
                            is TooManyRequests -> onTooMany.invoke()
                            is UnknownError -> onUnknown.invoke()
                        }
                    }

                    is InternalFailure -> {}

                    is CircuitBreaker -> sendEvent(CircuitBreakerError)
                }
            }
        }
    }

    /**
     * Takes no resolver. On success it only stores the profile and emits no state or navigation,
     * while failures are reported through the same events as the other loaders.
     */
    suspend fun refreshProfile() {
        // The profile comes from ProfileUpdates using the settings view model, not from the
        // repository.
        val result = ProfileUpdates.fetchWithDefaults(settings)
        AppLogger.tag("BaseOrbitViewModel")
        AppLogger.d("unwrap: result $result")
        when (result) {
            is Success<*> -> {
                // As in the other loaders, a success value that is not ProfileData throws a
                // ClassCastException.
                profile = (result.value as ProfileData)
            }

            is Failure -> {
                when (val error = result.error) {
                    is ApiError -> {
                        val errorResponse = error.error
                        val errorMessages = errorResponse.fields
                        if (errorMessages != null) {
                            val errorMessage = errorMessages.firstOrNull()?.messages?.firstOrNull()
                                ?: errorResponse.detail
                                ?: ""
                            val errorText = errorMessage.fromNullableString()
                            sendEvent(ValidationErrorOccurred(errorMessages, errorText))
                        } else {
                            if (!errorResponse.title.isNullOrEmpty() || !errorResponse.detail.isNullOrEmpty()) {
                                sendEvent(
                                    SomeErrorOccurred(
                                        AddressDraft(
                                            errorResponse.title.orEmpty(),
                                            errorResponse.detail.orEmpty()
                                        )
                                    )
                                )
                            } else {
                                sendEvent(UnknownErrorOccurred)
                            }
                        }
                    }

                    is ConnectionError -> sendEvent(ConnectionFailed)


                    is ServerError -> {
                        val onUnknown = SimpleHandler(this, 11)
                        val onExp = SimpleHandler(this, 12)
                        val onTooMany = SimpleHandler(this, 10)
                        when (error.type) {
                            is SessionExpired -> onExp.invoke()
                            is TooManyRequests -> onTooMany.invoke()
                            is UnknownError -> onUnknown.invoke()
                        }
                    }

                    is InternalFailure -> {}

                    is CircuitBreaker -> sendEvent(CircuitBreakerError)
                }
            }
        }
    }
}
