/*
 * Loads two paged lists of statements for the signed-in user with Orbit MVI: those where the
 * user's account is the approver, and those where it is the author. Creating the container loads
 * page 1 of both lists, and refresh does the same again. Each loader first fetches the profile,
 * then calls acts with the account id as a filter, and reduces the returned page into the shared
 * state. Failures from either call are turned into events through sendEvent, while Empty and
 * InternalFailure results change nothing. Both loaders write the same currentPage and loading
 * flags, so the loader that finishes last sets them.
 */
package cydabex.viewmodel

import app.common.result.Empty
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
import app.identity2.ApiGateway
import app.identity2.acts
import app.profile.data.ProfileProvider
import cydabex.viewmodel.ApprovableStatementsState as ApprovablePagesState
import cydabex.viewmodel.NavigatedToStatement as LegalSignatureEvent
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.mvi.LoadingStatements
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import timber.log.Timber

/**
 * The view model gets both its data sources through the constructor. The paging and refresh logic
 * lives in the loaders below.
 */
class ApprovableStatementsViewModel(
    private val interactor: ApiGateway,
    /**
     * The signed-in user's profile, read only for its account id.
     */
    private val profileProvider: ProfileProvider
) : ChannelViewModel(), ContainerHost<ApprovablePagesState, LegalSignatureEvent> {

    /**
     * The starting state has no current or last page, two empty lists, isFirstLoading set, the
     * APPROVING turn and a total of 0. The trailing block then fills both lists.
     */
    override val container = container<ApprovablePagesState, LegalSignatureEvent>(
        // currentPage, approvingStatements, approvedStatements, lastPage, isPageLoading,
        // isFirstLoading, isRefreshing, statementsTurn, total.
        ApprovablePagesState(
            null,
            emptyList<StatementModel>(),
            emptyList<StatementModel>(),
            null,
            false,
            true,
            false,
            LoadingStatements.APPROVING,
            0
        )
    ) {
        // The two loads run one after the other in the same block because each one suspends. The
        // approved list starts only after the approving load has finished, whatever its outcome.
        loadApprovingStatements(1)
        loadApprovedStatements(1)
    }

    /** Pull to refresh: both lists from their first page again. */
    fun refresh() = intent {
        // The flag is raised before either load begins, so the screen shows refreshing for the
        // whole sequence.
        reduce { state.copy(isRefreshing = true) }
        loadApprovingStatements(1)
        loadApprovedStatements(1)
        // This clears the flag even when both loaders failed or returned Empty, since neither of
        // those paths touches state. A loader that succeeds already clears the flag in its own
        // reducer.
        reduce { state.copy(isRefreshing = false) }
    }

    // Loads the current profile, then the given page of statements filtered by the profile's account as approver
    private suspend fun SimpleSyntax<ApprovablePagesState, LegalSignatureEvent>.loadApprovingStatements(pageNumber: Int) {
        // The profile is fetched again on every call, so each page load makes two requests: one
        // for the profile and one for the statements.
        val profileResult = profileProvider.getProfile()
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $profileResult")
        when (profileResult) {
            is Success -> {
                // The account id is put into a string template and passed as the approver filter,
                // so the page holds statements this account is asked to approve.
                val statementsResult = interactor.acts(pageNumber, approverAccountId = "${profileResult.value.accountId}")
                Timber.tag("BaseOrbitViewModel").d("unwrap: result $statementsResult")
                when (statementsResult) {
                    is Success -> {
                        // The cast checks only that data is a List. The element type is taken on
                        // trust here.
                        @Suppress("UNCHECKED_CAST")
                        val statements = statementsResult.value.data as List<StatementModel>
                        // Page 1 replaces the list and any other page appends to it. For example,
                        // 20 items, then page 2 with 20 more, gives 40, and a later page-1 load
                        // resets the list to the fresh page. The reducer also clears
                        // isFirstLoading after the first successful load of either list.
                        reduce {
                            state.copy(
                                currentPage = pageNumber,
                                approvingStatements = if (pageNumber == 1) statements else state.approvingStatements + statements,
                                isPageLoading = false,
                                isFirstLoading = false,
                                isRefreshing = false
                            )
                        }
                    }
                    is Empty -> Unit
                    is Failure -> {
                        // The failure is mapped to a single event and state is left unchanged, so
                        // the lists keep their previous contents.
                        when (val error = statementsResult.error) {
                            is ApiError -> {
                                // The field errors are taken first, because a non-null fields list
                                // wins even when it is empty.
                                val fields = error.error.fields
                                val detail = error.error.detail
                                // The message is the first message of the first field, falling
                                // back to detail and then to an empty string. For example, fields
                                // = [] with detail "Bad input" gives "Bad input".
                                if (fields != null) {
                                    sendEvent(
                                        ValidationErrorOccurred(
                                            fields,
                                            fromNullableString(
                                                fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                                            )
                                        )
                                    )
                                } else {
                                    // The title is read only when there are no field errors.
                                    val title = error.error.title
                                    // One non-empty part is enough to send the event. A missing
                                    // part becomes an empty string, so title null with detail
                                    // "Timeout" gives AddressDraft("", "Timeout").
                                    if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                        sendEvent(SomeErrorOccurred(AddressDraft(title ?: "", detail ?: "")))
                                    } else {
                                        // This event is sent only when title and detail are both
                                        // null or empty.
                                        sendEvent(UnknownErrorOccurred)
                                    }
                                }
                            }
                            is ConnectionError -> sendEvent(ConnectionFailed)
                            is ServerError -> {
                                // All three server error types lead to the same
                                // UnknownErrorOccurred event.
                                when (error.type) {
                                    is UnknownError -> sendEvent(UnknownErrorOccurred)
                                    is SessionExpired -> sendEvent(UnknownErrorOccurred)
                                    is TooManyRequests -> sendEvent(UnknownErrorOccurred)
                                }
                            }
                            is InternalFailure -> Unit
                            is CircuitBreaker -> sendEvent(CircuitBreakerError)
                        }
                    }
                }
            }
            is Empty -> Unit
            is Failure -> {
                // When the profile call fails, no statements request is made. Its error goes
                // through the same mapping as a statements failure.
                when (val error = profileResult.error) {
                    is ApiError -> {
                        val fields = error.error.fields
                        val detail = error.error.detail
                        // The same rules apply here: non-null fields come first, and the message
                        // falls back from the first field message to detail and then to an empty
                        // string.
                        if (fields != null) {
                            sendEvent(
                                ValidationErrorOccurred(
                                    fields,
                                    fromNullableString(
                                        fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                                    )
                                )
                            )
                        } else {
                            val title = error.error.title
                            // SomeErrorOccurred is sent when either the title or the detail is
                            // non-empty.
                            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                sendEvent(SomeErrorOccurred(AddressDraft(title ?: "", detail ?: "")))
                            } else {
                                sendEvent(UnknownErrorOccurred)
                            }
                        }
                    }
                    is ConnectionError -> sendEvent(ConnectionFailed)
                    is ServerError -> {
                        // Every server error type sends UnknownErrorOccurred, matching the
                        // statements branch.
                        when (error.type) {
                            is UnknownError -> sendEvent(UnknownErrorOccurred)
                            is SessionExpired -> sendEvent(UnknownErrorOccurred)
                            is TooManyRequests -> sendEvent(UnknownErrorOccurred)
                        }
                    }
                    is InternalFailure -> Unit
                    is CircuitBreaker -> sendEvent(CircuitBreakerError)
                }
            }
        }
    }

    // Same as loadApprovingStatements, but the profile's account is passed as the statements' author
    private suspend fun SimpleSyntax<ApprovablePagesState, LegalSignatureEvent>.loadApprovedStatements(pageNumber: Int) {
        // The profile is fetched separately from the approving loader, so the two lists could be
        // filtered by different profile results if the profile changed between the calls.
        val profileResult = profileProvider.getProfile()
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $profileResult")
        when (profileResult) {
            is Success -> {
                // Here the account id is passed as authorAccountId instead of approverAccountId,
                // so the page holds statements this account wrote.
                val statementsResult = interactor.acts(pageNumber, authorAccountId = "${profileResult.value.accountId}")
                Timber.tag("BaseOrbitViewModel").d("unwrap: result $statementsResult")
                when (statementsResult) {
                    is Success -> {
                        // As in the approving loader, only the outer List type is checked.
                        @Suppress("UNCHECKED_CAST")
                        val statements = statementsResult.value.data as List<StatementModel>
                        // Page 1 replaces approvedStatements and later pages append to it. Because
                        // currentPage is shared, it ends up holding the page number of this loader
                        // whenever this one finishes last.
                        reduce {
                            state.copy(
                                currentPage = pageNumber,
                                approvedStatements = if (pageNumber == 1) statements else state.approvedStatements + statements,
                                isPageLoading = false,
                                isFirstLoading = false,
                                isRefreshing = false
                            )
                        }
                    }
                    is Empty -> Unit
                    is Failure -> {
                        // The error mapping is the same as for the approving list, and state is
                        // left unchanged.
                        when (val error = statementsResult.error) {
                            is ApiError -> {
                                val fields = error.error.fields
                                val detail = error.error.detail
                                // When fields is non-null, a validation event carries the fields
                                // and the first available message.
                                if (fields != null) {
                                    sendEvent(
                                        ValidationErrorOccurred(
                                            fields,
                                            fromNullableString(
                                                fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                                            )
                                        )
                                    )
                                } else {
                                    val title = error.error.title
                                    // The generic error event needs a non-empty title or detail.
                                    if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                        sendEvent(SomeErrorOccurred(AddressDraft(title ?: "", detail ?: "")))
                                    } else {
                                        // When both title and detail are null or empty, the
                                        // fallback event is sent.
                                        sendEvent(UnknownErrorOccurred)
                                    }
                                }
                            }
                            is ConnectionError -> sendEvent(ConnectionFailed)
                            is ServerError -> {
                                // Every server error type maps to UnknownErrorOccurred.
                                when (error.type) {
                                    is UnknownError -> sendEvent(UnknownErrorOccurred)
                                    is SessionExpired -> sendEvent(UnknownErrorOccurred)
                                    is TooManyRequests -> sendEvent(UnknownErrorOccurred)
                                }
                            }
                            is InternalFailure -> Unit
                            is CircuitBreaker -> sendEvent(CircuitBreakerError)
                        }
                    }
                }
            }
            is Empty -> Unit
            is Failure -> {
                // When the profile call fails, the approved list is not requested, and the error
                // goes through the same mapping as above.
                when (val error = profileResult.error) {
                    is ApiError -> {
                        val fields = error.error.fields
                        val detail = error.error.detail
                        // The fields check and message fallback work as in the other three copies
                        // of this mapping.
                        if (fields != null) {
                            sendEvent(
                                ValidationErrorOccurred(
                                    fields,
                                    fromNullableString(
                                        fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                                    )
                                )
                            )
                        } else {
                            val title = error.error.title
                            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                // A title or detail that is present fills in the draft, and a
                                // missing one becomes an empty string.
                                sendEvent(SomeErrorOccurred(AddressDraft(title ?: "", detail ?: "")))
                            } else {
                                sendEvent(UnknownErrorOccurred)
                            }
                        }
                    }
                    is ConnectionError -> sendEvent(ConnectionFailed)
                    is ServerError -> {
                        // SessionExpired and TooManyRequests send the same event as UnknownError
                        // here too.
                        when (error.type) {
                            is UnknownError -> sendEvent(UnknownErrorOccurred)
                            is SessionExpired -> sendEvent(UnknownErrorOccurred)
                            is TooManyRequests -> sendEvent(UnknownErrorOccurred)
                        }
                    }
                    is InternalFailure -> Unit
                    is CircuitBreaker -> sendEvent(CircuitBreakerError)
                }
            }
        }
    }
}

/** The state with the given fields changed, as the reducers above build it. */
private fun ApprovablePagesState.copy(
    currentPage: Int? = this.currentPage,
    approvingStatements: List<*> = this.approvingStatements,
    approvedStatements: List<*> = this.approvedStatements,
    isPageLoading: Boolean = this.isPageLoading,
    isFirstLoading: Boolean = this.isFirstLoading,
    isRefreshing: Boolean = this.isRefreshing,
) = ApprovablePagesState(currentPage, approvingStatements, approvedStatements, lastPage, isPageLoading, isFirstLoading, isRefreshing, statementsTurn, total)
