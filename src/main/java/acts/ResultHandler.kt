/*
 * Loads one page of acts for the current group and folds the outcome into the acts state. It first
 * marks loading, then reads the stored page and group. It asks the view model's repository to run
 * a GroupPageRequest. A successful page goes to ActsPageReducer, and a failure becomes a view
 * model callback or event. The final clearFilters reduction runs whatever the outcome.
 */
package acts

import app.common.result.Failure
import app.common.result.Success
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
import app.mvi.reduce
import app.context.SimpleContext
import app.identity2.ApiGateway
import app.documents.usecase.CacheRepository
import app.documents.usecase.fetchActsPage
import kotlin.coroutines.Continuation
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import ru.selvotec.core_utils.fromNullableString
import timber.log.Timber

/**
 * forceRefresh chooses between restarting the list and loading a further page; each invoke
 * performs exactly one fetch.
 */
class ResultHandler(
    private val viewModel: ActsViewModel,
    private val forceRefresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {
    override suspend operator fun invoke(resolver: StateResolver) {
        // Sent before state is read, so the page and group below are read after this event: a
        // forced load starts the list again from its first page, a further page only marks that
        // a page is loading.
        resolver.reduce(if (forceRefresh) ActsStateReducer.startLoading else ActsPageLoading)

        val currentPage = (resolver.resolve() as ActsState).page
        // A state with no page yet asks for page 1; a stored page 2 asks for page 3.
        val nextPage = (currentPage ?: 0) + 1
        // The group is read from the state again, and its own group field is the key passed to the
        // request.
        val group = (resolver.resolve() as ActsState).group.group

        // The repository runs the request against itself: GroupPageRequest reaches the cache
        // repository through this same gateway's delegate.
        val result = viewModel.repository.execute(GroupPageRequest(viewModel.repository, group, nextPage))
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Failure -> {
                // Server error types other than the three handled, InternalFailure and any
                // unlisted error type show nothing to the user.
                when (val error = result.error) {
                    is ServerError -> {
                        when (error.type) {
                            is SessionExpired -> viewModel.onSessionExpired()
                            is TooManyRequests -> viewModel.onTooManyRequests()
                            is UnknownError -> viewModel.onUnknownServerError()

                            else -> {
                                //ignore
                            }
                        }
                    }

                    is ConnectionError -> viewModel.sendEvent(ConnectionFailed)

                    is CircuitBreaker -> viewModel.sendEvent(CircuitBreakerError)
                    is InternalFailure -> {
                        // ignore
                    }

                    is ApiError -> {
                        // A non-null fields list, even an empty one, takes the validation path:
                        // the message is the first field's first message, else the detail, else an
                        // empty string.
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
                                // Without fields, a title or detail yields SomeErrorOccurred with
                                // missing parts as empty strings; with both null or empty,
                                // UnknownErrorOccurred is sent.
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

            is Success -> {
                // Only a success passes new data to the state, along with the page number just
                // requested.
                resolver.reduce(ActsPageReducer(result.value as MetaInfoWrapper, nextPage, 0))
            }

            else -> {}
        }

        // Sent after every outcome, failures and ignored errors included: no load is running.
        resolver.reduce(ActsStateReducer.clearFilters)
    }
}

/** The next page of the acts in [group], through the acts' repository that [gateway] holds. */
class GroupPageRequest(
    private val gateway: ApiGateway,
    private val group: String,
    private val page: Int,
) : suspend () -> MetaInfoWrapper {
    /**
     * The cast throws ClassCastException when the gateway's delegate is not a CacheRepository.
     */
    override suspend fun invoke(): MetaInfoWrapper = (gateway.delegate as CacheRepository).fetchActsPage(group, page)
}

/** A further page is loading: the list and the other flags stay. */
private val ActsPageLoading: (Any?) -> Any? = { state -> ActsState.`copy$default`((state as SimpleContext<*>).state as ActsState, null, null, 0, true, false, false, 111) }
