package acts

import app.common.result.Result
import app.context.StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.MetaInfoWrapper
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.tickets.filters.FilterStateReducer
import app.viewmodel.ConfigLoader
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import ru.selvotec.core_utils.fromNullableString
import timber.log.Timber

/**
 * Loads the next page of acts for the current group and maps each failure type to its UI reaction.
 */
class ResultHandler(
    private val viewModel: ActsViewModel,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(resolver: StateResolver) {
        // Sent before state is read, so the page and group below are read after this event.
        resolver.sendEvent(FilterStateReducer(forceRefresh))

        val currentPage = resolver.resolve().page
        // A null page means nothing is loaded yet, so page 1 is requested; after page 2 it asks
        // for 3.
        val nextPage = (currentPage ?: 0) + 1
        val group = resolver.resolve().group.getGroup()

        val result = viewModel.repository.execute(GroupPageRequest(viewModel.repository, group, nextPage))
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Result.Failure -> {
                when (val error = result.error) {
                    is ServerError -> {
                        when (error.type) {
                            SessionExpired -> ConfigLoader(viewModel)()
                            TooManyRequests -> DisplayMessage(viewModel)()
                            UnknownError -> UnknownErrorHandler(viewModel)()

                            else -> {
                                //ignore
                            }
                        }
                    }

                    ConnectionError -> viewModel.sendEvent(ConnectionFailed)

                    CircuitBreaker -> viewModel.sendEvent(CircuitBreakerError)
                    is InternalFailure -> {
                        // ignore
                    }

                    is ApiError -> {
                        // With field errors, the first message of the first field is shown,
                        // falling back to detail, then to an empty string.
                        error.error.fields?.let {
                            viewModel.sendEvent(
                                ValidationErrorOccurred(
                                    it,
                                    (error.error.fields!!.firstOrNull()?.messages?.firstOrNull()
                                        ?: error.error.detail ?: "").fromNullableString()
                                )
                            )
                        } ?: run {
                            error.error.let {
                                // Title or detail present gives a general message; with both empty
                                // only UnknownErrorOccurred is sent.
                                if (!error.error.title.isNullOrEmpty() || !error.error.detail.isNullOrEmpty()) {
                                    viewModel.sendEvent(
                                        SomeErrorOccurred(
                                            app.company.model.AddressDraft(
                                                error.error.title ?: "",
                                                error.error.detail ?: ""
                                            )
                                        )
                                    )
                                } else viewModel.sendEvent(UnknownErrorOccurred)
                            }
                        }
                    }

                    else -> {
                        // ignore
                    }
                }
            }

            is Result.Success -> {
                // The requested page number goes with its data; the cast throws if the value is
                // not a MetaInfoWrapper.
                resolver.sendEvent(ActsPageReducer(result.value as MetaInfoWrapper, nextPage))
            }

            else -> {}
        }

        // Sent after every outcome, failures and ignored errors included.
        resolver.sendEvent(RefreshEvent)
    }
}
