/*
 * Fills in the analytics SSO id from the user profile when none is stored, and turns a failed
 * profile fetch into view-model UI events. Success stores the profile id, Empty does nothing, and
 * a Failure is matched by error class. Some branches emit or act and then return early; the others
 * pick an event for one emit at the end.
 */
package app.home2

import analytics3.AnalyticsModule as AnalyticsClientManagerImpl
import com.google.android.gms.internal.measurement.h7_2
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import logging.AppLogger
import app.navigation2.NavigationUtils
import app.navigation2.ProfileUpdates
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.BaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import profile.ProfileData

public class ResumeContinuation(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        // The cast requires the manager to be the analytics module implementation; any other type
        // throws ClassCastException here and at the write below.
        val analyticsPrefs = (viewModel.analyticsClientManager as AnalyticsClientManagerImpl).analyticsStorage.sdkConfig
        val storedSsoId = analyticsPrefs.ssoId
        // The profile is only fetched while no SSO id is stored yet.
        if (!storedSsoId.isNullOrEmpty()) {
            return
        }

        val response = ProfileUpdates.fetchWithDefaults(viewModel.routeProvider)
        val logger = AppLogger.logRouter
        logger.info(h7_2.m(logger, "ViewModelExecute", "unwrap: result ", response))
        if (response is Success<*>) {
            // The success value must be a ProfileData, and its id is stored through toString.
            val ssoId = (response.value as ProfileData).id.toString()
            (viewModel.analyticsClientManager as AnalyticsClientManagerImpl).analyticsStorage.sdkConfig.ssoId = ssoId
        } else if (response !is Empty && response is Failure) {
            val event = when (val error = response.error) {
                is ApiError -> {
                    // ApiError is tried in order: field errors first, then title or detail, and
                    // only when both are missing does it fall back to finishEvent.
                    val body = error.error
                    val fields = body.fields
                    val detail = body.detail
                    if (fields != null) {
                        // The message is the first message of the first field, else detail, else
                        // empty; e.g. an empty fields list with detail "Bad input" yields "Bad
                        // input".
                        val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                        BaseViewModel.emit(viewModel.navigationEvent, Pair(fields, message))
                        return
                    }

                    val title = body.title
                    if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                        // A missing title or detail becomes an empty string, so a body with only a
                        // title shows that title with a blank detail.
                        BaseViewModel.emit(viewModel.toastEvent, AddressDraft(title ?: "", detail ?: ""))
                        return
                    }
                    viewModel.finishEvent
                }
                is ConnectionError -> viewModel.retryEvent
                is ServerError -> {
                    val errorType = error.type
                    if (errorType is SessionExpired) {
                        BaseViewModel.emitUnit(viewModel.finishEvent)
                    } else if (errorType is TooManyRequests) {
                        // TooManyRequests calls the view model's refresh rather than emitting an
                        // event.
                        viewModel.refresh()
                    } else if (errorType is UnknownError) {
                        BaseViewModel.emitUnit(viewModel.progressEvent)
                    }
                    // Server errors are handled above as the main screen's loaders handle them
                    // (finish, refresh, progress); other types do nothing.
                    return
                }
                is InternalFailure -> return
                is CircuitBreaker -> viewModel.messageEvent
                else -> return
            }

            // Reached only for ApiError without fields, title or detail, for ConnectionError and
            // for CircuitBreaker; every other path has already returned.
            BaseViewModel.emitUnit(event)
        }
    }
}
