/*
 * Drives a screen that lists one group of documents. It picks the screen title from the group,
 * gets a paging controller through the use case, and writes pages into the navigator's state. The
 * start, refresh, next-page and open actions all read the shared pagingState, so a page can load
 * only after loadDocumentGroup has succeeded at least once. Each action calls loadPage to publish
 * the controller's current pages with a loading flag. Failures from the use case turn into error
 * displays or DocumentsActionFunction calls.
 */
package app.signing2

import app.identity2.ApiGateway
import app.auth.AuthMappers
import app.ui.bindings.BranchingCallback
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.context.StateResolver
import app.documents.nav.DocumentsActionFunction
import app.documents.signing.ProfileOwner
import documentsui.DocumentsUiMapperParams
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
import app.identification.ui.IdentificationViewModel
import app.settings.NavigatorHolder
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.company.model.AddressDraft
import app.mvi.intent
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import documents.DocumentItem
import app.payment3.CoroutineFlowUtils
import app.logging.AppLogger
import app.mvi.reduce
import app.paging.PagingController
import containers.createNavigator
import com.google.android.gms.internal.measurement.h7_2
import ru.selvotec.R
import ru.selvotec.core.domain.entity.DocumentGroup
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_paging.PagingLoadingState
import ru.selvotec.core_utils.fromNullableString

class DocumentGroupViewModel(
    val documentGroup: DocumentGroup,
    private val useCase: ProfileOwner,
    navigator: AuthMappers,
    apiGateway: ApiGateway,
) : IdentificationViewModel(apiGateway), NavigatorHolder {

    /**
     * Stays null until the first Success from loadDocumentGroup. An Empty result or any failure
     * leaves the previous controller in place, and the actions read whatever is stored here.
     */
    var pagingState: PagingController? = null

    /**
     * The initial state has no items and LOADED. Its title depends on the group: each of the four
     * groups maps to its own string resource, for example SIGNED maps to document_group_signed.
     * StartLoadingAction is passed in as well.
     */
    override val navigator: Container<Any, Any> = createNavigator(
        DocumentsState(
            emptyList<Any>(),
            when (documentGroup) {
                DocumentGroup.PENDING_EMPLOYEE_SIGNATURE -> R.string.document_group_pending_contracator_signature
                DocumentGroup.PENDING_COMPANY_SIGNATURE -> R.string.document_group_pending_company_signature
                DocumentGroup.SIGNED -> R.string.document_group_signed
                DocumentGroup.REJECTED -> R.string.document_group_denied
            },
            LoadingState.LOADED,
            false,
        ),
        StartLoadingAction(this),
    )

    suspend fun loadDocumentGroup() {
        val result = useCase(documentGroup)
        // Logs the raw use case result before it is unwrapped.
        AppLogger.tree.d(h7_2.m(AppLogger.tree, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> pagingState = result.value

            is Empty -> Unit

            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val apiError = error.error
                    val fields = apiError.fields
                    val detail = apiError.detail
                    if (fields != null) {
                        // The message is the first message of the first field; failing that, the
                        // detail; failing that, an empty string. Fields with messages ["Required"]
                        // give "Required". An empty field list with detail "Bad" gives "Bad", and
                        // it is still reported as a validation error.
                        val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                        showError(
                            ValidationErrorOccurred(
                                fields,
                                message.fromNullableString(),
                            ),
                        )
                    } else {
                        val title = apiError.title
                        // Example: title null and detail "Timeout" give
                        // SomeErrorOccurred(AddressDraft("", "Timeout")). Only when both values
                        // are null or empty is UnknownErrorOccurred shown.
                        if (title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                            showError(UnknownErrorOccurred)
                        } else {
                            showError(
                                SomeErrorOccurred(
                                    AddressDraft(
                                        title.orEmpty(),
                                        detail.orEmpty(),
                                    ),
                                ),
                            )
                        }
                    }
                }

                is ServerError -> {
                    // Each of the three server error types runs DocumentsActionFunction with its
                    // own code instead of showing an error here.
                    when (error.type) {
                        is UnknownError -> DocumentsActionFunction(
                            this,
                            19,
                        ).invoke()

                        is SessionExpired -> DocumentsActionFunction(
                            this,
                            20,
                        ).invoke()

                        is TooManyRequests -> DocumentsActionFunction(
                            this,
                            18,
                        ).invoke()
                    }
                }

                is ConnectionError -> {
                    showError(
                        ConnectionFailed,
                    )
                }

                is CircuitBreaker -> {
                    showError(
                        CircuitBreakerError,
                    )
                }

                is InternalFailure -> return
            }
        }
    }

    suspend fun loadPage(
        resolver: StateResolver,
        isLoading: Boolean,
    ) {
        // Without a controller the pages are an empty list, so the state can still be published.
        val currentPages = pagingState?.pages.orEmpty()
        // The loading flag is true only when isLoading is set and the controller is not in ERROR.
        // With isLoading true and state ERROR, the flag is false. With no controller, null !=
        // ERROR holds, so the flag equals isLoading.
        val data = DocumentsUiMapperParams(
            currentPages,
            isLoading && pagingState?.loadingState != PagingLoadingState.ERROR,
        )
        resolver.reduce(BranchingCallback(this@DocumentGroupViewModel, 5, data))
    }

    /** A pull to refresh, or another screen asking for it: the group and its first page again. */
    fun reloadData(): Job = intent(true, RefreshAction(this))

    /** A tapped document opens its details. */
    fun onDocumentClick(document: DocumentItem): Job = intent(true, OpenDocumentAction(this, document))

    /** A pending sync on the screen's start, or the identification flow asking again: the documents load again. */
    override suspend fun resume() {
        // Suspends until the job returned by reloadData finishes.
        reloadData().join()
    }
}
