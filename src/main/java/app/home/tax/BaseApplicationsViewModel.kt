package app.home.tax

import android.os.SystemClock

import androidx.lifecycle.viewModelScope

import app.navigation.DeeplinkNavigator

import app.applications.ApplicationsWrapper

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

import app.home.modules2.ApplicationsRouter

import or.ApplicationsRepository

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

import app.company.model.BaseOrbitViewModel
import app.company.model.ContentData
import app.company.model.DialogData

import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.textResource

import errors.DialogErrorEvent
import errors.FieldErrorsEvent
import errors.NetworkErrorEvent
import errors.UnexpectedErrorEvent
import errors.UnknownErrorEvent

import pelsatix.PelsaTixInteractor
import pelsatix.model.PelsaTix

import timber.log.Timber

import tq.AnalyticsManager

import xs.ContentRepository

import app.common.result.RequestCancelled
import app.common.result.RequestFailure
import app.common.result.RequestSuccess

import yx.ScreenNavigator

import app.error.ForbiddenErrorType
import app.error.HttpError
import app.error.NetworkError
import app.error.ServerErrorType
import app.error.SilentError
import app.error.UnauthorizedErrorType
import app.error.UnexpectedError
import app.error.ValidationError

class BaseApplicationsViewModel(
    private val contentRepository: ContentRepository,
    private val analyticsManager: AnalyticsManager,
    private val apiGateway: ApplicationsRepository,
    private val pelsaTixInteractor: PelsaTixInteractor,
    private val applicationsRouter: ApplicationsRouter,
    private val navigator: ScreenNavigator,
    private val deeplinkNavigator: DeeplinkNavigator,
) : BaseOrbitViewModel(), ContainerHost<ApplicationsState, ApplicationsSideEffect> {

    var loading: Boolean = false
    var applicationsWrapper: ApplicationsWrapper? = null
    var banner: PelsaTix? = null
    var loadRef: Job? = null
    var bottomLine: Long = 0L

    /**
     * The first load passes EMPTY, so loadContent does not mark it as refreshing.
     */
    override val container: Container<ApplicationsState, ApplicationsSideEffect> = container(
        ApplicationsState(emptyList(), ContentData(), LoadingState.EMPTY, false),
        onCreate = { load(this, LoadingState.EMPTY) }
    )

    var approximatelyRadius: BannerState = BannerInitial
    var items: List<Any> = emptyList()

    /**
     * Requires applicationsWrapper with a non-null cursor, and throws IllegalStateException
     * otherwise. loading is reset to false only when the function returns normally.
     */
    suspend fun loadMore(syntax: SimpleSyntax<ApplicationsState, ApplicationsSideEffect>) {
        loading = true
        val cursor = applicationsWrapper?.cursor
            ?: throw IllegalStateException("applicationsWrapper.cursor can not be null")
        val result = apiGateway.getApplications(cursor)
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        // Cancellation, SilentError and HTTP error types other than unauthorized, forbidden or
        // server show nothing.
        when (result) {
            is RequestSuccess -> {
                applicationsWrapper = applicationsWrapper?.appendPage(result.data)
                updateState(syntax)
            }
            is RequestCancelled -> Unit
            is RequestFailure -> when (val error = result.error) {
                is ValidationError -> {
                    val body = error.body
                    val fields = body.fields
                    val message = body.message
                    if (fields != null) {
                        // Text priority is the first message of the first field, then the body
                        // message, then "". Example: fields [{messages ["Required"]}] with message
                        // "Bad" gives "Required". An empty fields list still takes this branch.
                        val text = fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        showError(FieldErrorsEvent(fields, textResource(text)))
                    } else {
                        val title = body.title
                        // The dialog needs a non-empty title or message, and the missing one
                        // becomes "". If both are null or empty, UnknownErrorEvent is shown.
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            showError(DialogErrorEvent(DialogData(title ?: "", message ?: "")))
                        } else {
                            showError(UnknownErrorEvent)
                        }
                    }
                }
                is NetworkError -> showError(NetworkErrorEvent)
                is HttpError -> when (error.errorType) {
                    is UnauthorizedErrorType -> showError(UnexpectedErrorEvent)
                    is ForbiddenErrorType -> showError(UnexpectedErrorEvent)
                    is ServerErrorType -> showError(UnexpectedErrorEvent)
                    else -> Unit
                }
                is SilentError -> Unit
                is UnexpectedError -> showError(UnexpectedErrorEvent)
                else -> Unit
            }
            else -> Unit
        }
        loading = false
    }

    suspend fun loadContent(
        syntax: SimpleSyntax<ApplicationsState, ApplicationsSideEffect>,
        isRefreshing: Boolean
    ) {
        // isRefreshing is set before the request and cleared only after success.
        syntax.reduce { state.copy(isRefreshing = isRefreshing) }
        val result = contentRepository.getContent()
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is RequestSuccess -> {
                val content = result.data
                syntax.reduce { state.copy(content = content) }
            }
            is RequestCancelled -> return
            is RequestFailure -> {
                // Errors map the same way as in loadMore.
                when (val error = result.error) {
                    is ValidationError -> {
                        val body = error.body
                        val fields = body.fields
                        val message = body.message
                        if (fields != null) {
                            val text = fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            showError(FieldErrorsEvent(fields, textResource(text)))
                        } else {
                            val title = body.title
                            if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                showError(DialogErrorEvent(DialogData(title ?: "", message ?: "")))
                            } else {
                                showError(UnknownErrorEvent)
                            }
                        }
                    }
                    is NetworkError -> showError(NetworkErrorEvent)
                    is HttpError -> when (error.errorType) {
                        is UnauthorizedErrorType -> showError(UnexpectedErrorEvent)
                        is ForbiddenErrorType -> showError(UnexpectedErrorEvent)
                        is ServerErrorType -> showError(UnexpectedErrorEvent)
                        else -> Unit
                    }
                    is SilentError -> Unit
                    is UnexpectedError -> showError(UnexpectedErrorEvent)
                    else -> Unit
                }
                // Returning here skips the isRefreshing reset below.
                return
            }
            else -> return
        }
        syntax.reduce { state.copy(isRefreshing = false) }
    }

    suspend fun load(
        syntax: SimpleSyntax<ApplicationsState, ApplicationsSideEffect>,
        loadingState: LoadingState
    ) {
        syntax.reduce { state.copy(loadingState = loadingState) }
        // Shared between the parallel loads so that a failure is reported only once
        val errorShown = AtomicBoolean()
        // The three jobs run in viewModelScope, not in the calling coroutine. Cancelling the
        // caller stops this wait but not the jobs.
        awaitAll(
            viewModelScope.async { loadContent(syntax, loadingState != LoadingState.EMPTY) },
            viewModelScope.async {
                loadBanner(syntax) {
                    // compareAndSet ensures NetworkErrorEvent is shown at most once per load call.
                    if (errorShown.compareAndSet(false, true)) {
                        showError(NetworkErrorEvent)
                    }
                }
            },
            viewModelScope.async {
                // This reads the flag without waiting for the banner job, so it only sees a
                // failure already recorded.
                if (!errorShown.get()) {
                    updateState(syntax)
                }
            }
        )
        // Records elapsed time since boot, which clock changes do not affect, after all three
        // loads finish.
        bottomLine = SystemClock.elapsedRealtime()
        syntax.reduce { state.copy(loadingState = LoadingState.EMPTY) }
    }

    fun startLoading(loadingState: LoadingState) {
        // Cancels the previous load intent so that only the latest one continues.
        loadRef?.cancel()
        loadRef = intent(registerIdling = true) { load(this, loadingState) }
    }

    suspend fun loadBanner(
        syntax: SimpleSyntax<ApplicationsState, ApplicationsSideEffect>,
        onError: suspend () -> Unit
    ) {
        // BannerLoading applies only when no banner exists and none has loaded yet. Otherwise the
        // state is BannerRefreshing.
        approximatelyRadius = if (banner == null && approximatelyRadius != BannerLoaded) {
            BannerLoading
        } else {
            BannerRefreshing
        }
        updateState(syntax)
        when (val result = pelsaTixInteractor.getBanner()) {
            is RequestSuccess -> {
                banner = result.data
                approximatelyRadius = BannerLoaded
            }
            is RequestCancelled -> approximatelyRadius = BannerLoaded
            else -> {
                // Any result that is neither success nor cancellation marks the banner failed and
                // keeps the previous banner.
                approximatelyRadius = BannerFailed
                onError()
            }
        }
        updateState(syntax)
    }

    /**
     * Copies the current items into state.applications.
     */
    suspend fun updateState(syntax: SimpleSyntax<ApplicationsState, ApplicationsSideEffect>) {
        syntax.reduce { state.copy(applications = items) }
    }
}
