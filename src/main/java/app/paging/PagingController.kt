/*
 * Loads a paged document list one page at a time for a document group, keeping the collected
 * items, the page position and a loading state between calls. loadNextPage picks the API filter
 * from the group and runs the request through the source. It turns any failure into an event or
 * callback on the holder's view model, then updates the list and the state. The state gates the
 * next call: after LOADED or EMPTY no further page is requested, while ERROR and PAGE_LOADED let
 * the next call ask again.
 */
package app.paging

import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.ViewModelHolder
import app.documents.signing.DocumentGroupItem
import app.documents.signing.ProfileOwner
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.logging.AppLogger
import documenttypes.api.DocumentTypesScreenApi
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import ru.selvotec.core_paging.PagingLoadingState
import ru.selvotec.core.domain.entity.DocumentGroup
import ru.selvotec.core_utils.fromNullableString

class PagingController(
    val query: DocumentGroupItem,
    val source: ProfileOwner,
) {

    /**
     * Items from every page loaded so far, with nulls dropped; a page-1 reply replaces them and
     * later pages are appended.
     */
    var pages: List<Any> = emptyList()
    /**
     * Page number last returned by the server; it is 0 before the first load, so the first request
     * asks for page 1.
     */
    var currentPage = 0
    var pageCount = 0
    var loadingState: PagingLoadingState = PagingLoadingState.NONE

    suspend fun loadNextPage(holder: ViewModelHolder) {
        val loadState = loadingState
        if (loadState != PagingLoadingState.LOADED &&
            loadState != PagingLoadingState.EMPTY &&
            !(loadState == PagingLoadingState.PAGE_LOADING)
        ) {
            // This is set before the suspending request, so a call that arrives while the request
            // waits meets PAGE_LOADING and returns at once.
            loadingState = PagingLoadingState.PAGE_LOADING
            val pageLoad = currentPage + 1
            // The group decides which filter parameter carries the signature id; the
            // pending-company-signature branch also asks for items awaiting confirmation and not
            // yet confirmed.
            val request: suspend () -> Any? = {
                val api = query.presenter.first as DocumentTypesScreenApi
                val target = query.signature.id
                when (query.group) {
                    DocumentGroup.SIGNED -> api.loadDocumentTypes(
                        page = pageLoad,
                        signed = target,
                    )

                    DocumentGroup.PENDING_COMPANY_SIGNATURE -> api.loadDocumentTypes(
                        page = pageLoad,
                        inWork = target,
                        waitConfirm = true,
                        confirmed = false,
                    )

                    DocumentGroup.PENDING_EMPLOYEE_SIGNATURE -> api.loadDocumentTypes(
                        page = pageLoad,
                        ready = target,
                    )

                    DocumentGroup.REJECTED -> api.loadDocumentTypes(
                        page = pageLoad,
                        rejected = target,
                    )
                }
            }
            val either = source.execute { request() }
            val viewModel = holder.viewModel
            AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $either")
            var response: PagingInfo? = null
            when (either) {
                is Success -> response = either.value as PagingInfo
                is Failure -> when (val error = either.error) {
                    is ApiError -> {
                        val model = error.error
                        val errors = model.fields
                        val message = model.detail
                        // A non-null field list takes this branch even when it is empty; the text
                        // then falls back to the detail message and then to an empty string.
                        if (errors != null) {
                            // The first field error's text, falling back to the general message
                            val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            viewModel.sendEvent(ValidationErrorOccurred(errors, text.fromNullableString()))
                        } else {
                            val title = model.title
                            // Example: a null title with detail "x" gives SomeErrorOccurred with
                            // an empty title and "x"; if both are null or empty, the result is
                            // UnknownErrorOccurred.
                            val effect = if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                SomeErrorOccurred(AddressDraft(title ?: "", message ?: ""))
                            } else {
                                UnknownErrorOccurred
                            }
                            viewModel.sendEvent(effect)
                        }
                    }

                    is ConnectionError -> viewModel.sendEvent(ConnectionFailed)

                    is ServerError -> {
                        val onTooManyRequests = { viewModel.onTooManyRequests() }
                        val onUnknownError = { viewModel.onUnknownServerError() }
                        val onSessionExpired = { viewModel.onSessionExpired() }
                        // Other ServerError types send nothing to the view model, and neither do
                        // InternalFailure and unlisted errors below.
                        when (error.type) {
                            is SessionExpired -> onSessionExpired()
                            is TooManyRequests -> onTooManyRequests()
                            is UnknownError -> onUnknownError()
                            else -> Unit
                        }
                    }

                    is InternalFailure -> Unit

                    is CircuitBreaker -> viewModel.sendEvent(CircuitBreakerError)

                    else -> Unit
                }

                else -> Unit
            }
            if (response != null) {
                currentPage = response.currentPage
                pageCount = response.lastPage
                val data: List<Any> = response.data.filterNotNull()
                // Example: a reply for page 2 with 20 items appends them to the 20 from page 1,
                // giving 40.
                pages = if (currentPage == 1) data else pages + data
            }
            // A failure leaves the pages and page number untouched, so after ERROR the next call
            // asks for the same page again. Empty data is checked before page position, so an
            // empty later page still ends paging as EMPTY.
            loadingState = when {
                response == null -> PagingLoadingState.ERROR
                response.data.isEmpty() -> PagingLoadingState.EMPTY
                // Example: currentPage 2 and lastPage 5 gives PAGE_LOADED, while currentPage 5 of
                // 5 gives LOADED.
                response.currentPage < pageCount -> PagingLoadingState.PAGE_LOADED
                else -> PagingLoadingState.LOADED
            }
        }
    }
}
