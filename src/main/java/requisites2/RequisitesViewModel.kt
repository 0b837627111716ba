package requisites2

import app.callbacks.ViewModelCallback
import app.common.result.Failure
import app.common.result.Loading
import app.common.result.Success
import app.companies.CompaniesManager
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.container.store
import app.context.StateResolver
import app.documents.signing.ProfileOwner
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.host.StoreHost
import app.logging.AppLogger
import app.payment3.reduceState
import app.reducers.DataLoadedReducer
import app.utils.DataUtils
import banking.task.BankListLoadTask
import com.google.android.gms.internal.measurement.h7_2
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import requisites.model.RequisitesModel
import requisites.repository.RequisitesRepository
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.fromNullableString

/**
 * Keeps the last successful load outside the store so the actions in this package can read it
 * directly.
 */
internal class RequisitesViewModel(
    val gateway: ProfileOwner,
    val companiesManager: CompaniesManager,
    val requisitesRepository: RequisitesRepository,
    val analytics: DataUtils,
) : ChannelViewModel(), StoreHost<RequisitesState, RequisitesSideEffect> {

    /**
     * Null until the first successful load; failed loads leave the previous value in place.
     */
    var requisitesWrapper: RequisitesModel? = null
    /**
     * Copied from defaultSettings.isEnabled on each successful load; null until then.
     */
    var isDefaultAllowed: Boolean? = null

    override val store = store(
        RequisitesState(emptyList(), LoadingState.EMPTY, false, false),
        onCreate = LoadingStartedCoroutine(this),
    )
}

/**
 * Loads the requisite list and reduces state on success. A Failure never throws: it becomes at
 * most one event, and earlier data stays in place.
 */
internal suspend fun loadRequisites(
    viewModel: RequisitesViewModel,
    intent: StateResolver,
    forceRefresh: Boolean,
) {
    val result = viewModel.gateway.execute(BankListLoadTask(viewModel.gateway, forceRefresh))
    val logger = AppLogger.logger
    logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
    when (result) {
        is Success -> {
            // Both fields are set before DataLoadedReducer, which receives the view model and so
            // sees the new data.
            viewModel.requisitesWrapper = result.value
            viewModel.isDefaultAllowed = result.value.defaultSettings.isEnabled
            intent.reduceState(DataLoadedReducer(13, viewModel))
        }
        is Loading -> {
        }
        is Failure -> {
            when (val error = result.error) {
                is ApiError -> {
                    // Field validation errors win: the first message of the first field is shown,
                    // falling back to detail.
                    error.error.fields?.let { fields ->
                        val msg = fields.firstOrNull()?.messages?.firstOrNull()
                            ?: error.error.detail.orEmpty()
                        viewModel.sendEvent(ValidationErrorOccurred(fields, fromNullableString(msg)))
                        // Returns from loadRequisites itself, not just the let, so no second event
                        // is sent.
                        return
                    }
                    viewModel.sendEvent(error.error.run {
                        // With neither title nor detail, the generic unknown error is sent.
                        if (title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                            UnknownErrorOccurred
                        } else {
                            SomeErrorOccurred(AddressDraft(title.orEmpty(),
                                detail.orEmpty()))
                        }
                    })
                }
                is ServerError -> {
                    // One callback per server error type
                    val onUnknownError = ViewModelCallback(viewModel, 24)
                    val onTooManyRequests = ViewModelCallback(viewModel, 25)
                    val onSessionExpired = ViewModelCallback(viewModel, 26)
                    // Only these three types are handled; any other server error type sends
                    // nothing.
                    when (error.type) {
                        is SessionExpired -> {
                            onSessionExpired.invoke()
                        }
                        is UnknownError -> {
                            onUnknownError.invoke()
                        }
                        is TooManyRequests -> {
                            onTooManyRequests.invoke()
                        }
                    }
                }
                is InternalFailure -> { }
                is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                is CircuitBreaker -> viewModel.sendEvent(CircuitBreakerError)
            }
        }
    }
}
