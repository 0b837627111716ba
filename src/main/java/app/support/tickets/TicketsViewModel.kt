/*
 * Holds the support tickets list as an Orbit container. fetchTickets loads the first page of ten,
 * loadNextPage appends further pages, and pollTickets refreshes the page in view; each asks for
 * open and waiting tickets, plus closed ones unless the filters hide them. Results are folded into
 * TicketsState through reducers, and failures become events through sendEvent. The job field keeps
 * the load started by a filters result so that the next one can cancel it.
 */
package app.support.tickets

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.context3.ContextHolder
import profile.ProfileDependencies
import app.error.ApiError
import app.error.ConnectionError
import errors.ConnectionFailed
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.SilentError
import app.error.TooManyRequests
import app.model.ApiErrorModel
import result.state.LoadInfo as PaginationState
import app.error.UnknownError
import app.support.tickets.TicketsNavEvent
import app.orbit.result.ErrorCallback
import app.ticket.details.TicketMessagesReducer
import model.DataWrapper as TicketsPage
import app.logging.AppLogger
import app.company.model.ChannelViewModel
import app.company.model.AddressDraft as MessageModel
import errors.SomeErrorOccurred
import com.google.android.gms.internal.measurement.h7_2
import kotlinx.coroutines.Job
import app.context.StateResolver
import app.payment3.reduce
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import android.os.Bundle
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ticket.TicketItem
import org.orbitmvi.orbit.viewmodel.container
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel
import ru.selvotec.R

class TicketsViewModel(
    private val repository: ProfileDependencies,
    private val resourcesWrapper: ContextHolder
) : ChannelViewModel(), ContainerHost<TicketsState, Any> {

    /**
     * Only onFiltersResult assigns this job here; other loads go through loadTickets' intent.
     */
    @JvmField
    var job: Job? = null

    /**
     * Creating the container runs StartPollingAction as its onCreate block.
     */
    override val container: Container<TicketsState, Any> = container(
        TicketsState(null, FiltersModel(0), PaginationState(0, false, false), false, null, false, 0L, -1L),
        onCreate = StartPollingAction(this, null) as suspend SimpleSyntax<TicketsState, Any>.() -> Unit
    )

    /**
     * Always asks for page 1, bracketed by the incrementPage and resetPage reducers. resetPage
     * runs after success, empty and failure results alike, but not if getTickets throws.
     */
    suspend fun fetchTickets(stateResolver: SimpleSyntax<TicketsState, Any>) {
        stateResolver.reduce { TicketsReducer.incrementPage.reduce(this) }
        // For example, with closed tickets hidden the request lists only OPEN and WAITING.
        val statuses = mutableListOf(TicketStatus.OPEN, TicketStatus.WAITING)
        if (!stateResolver.state.filters.areClosedTicketsHidden) {
            statuses.add(TicketStatus.CLOSED)
        }
        val dateRange = stateResolver.state.filters.dateRange
        val requestPage = 1L
        val pageSize = 10L
        val result = repository.getTickets(
            statuses,
            requestPage,
            pageSize,
            dateRange
        )
        val logger = AppLogger.router
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success<*> -> {
                stateResolver.reduce { TicketMessagesReducer(result.value as TicketsPage, requestPage, 1).reduceTickets(this) }
            }
            is Empty -> Unit
            is Failure -> {
                // ApiError details go to unwrap, and a connection error becomes ConnectionFailed.
                // SilentError or InternalFailure is dropped without an event.
                when (val error = result.error) {
                    is ApiError -> unwrap(error.error)
                    is ConnectionError -> sendEvent(ConnectionFailed)
                    is ServerError -> {
                        // Each server error type has its own callback. Only the callback
                        // matching its type is invoked.
                        val onTooManyRequests = ErrorCallback(this, 16)
                        val onInternalFailure = ErrorCallback(this, 17)
                        val onSessionExpired = ErrorCallback(this, 18)
                        // UnknownError is handled by the callback built with 17; any server error
                        // type not listed here triggers none.
                        when (error.type) {
                            is SessionExpired -> onSessionExpired.invoke()
                            is TooManyRequests -> onTooManyRequests.invoke()
                            is UnknownError -> onInternalFailure.invoke()
                        }
                    }
                    is SilentError, is InternalFailure -> Unit
                }
            }
        }
        stateResolver.reduce { TicketsReducer.resetPage.reduce(this) }
    }

    /**
     * Loads the list again (the screen's start, a pull to refresh, a result from the filters, the
     * form, a ticket or its rating), cancelling a load that still runs.
     */
    fun loadTickets() {
        intent(transformer = RestartLoadingJob(this, null) as suspend SimpleSyntax<TicketsState, Any>.() -> Unit)
    }

    fun onRefresh() = loadTickets()

    fun onTicketUpdated() = loadTickets()

    fun onRateSent() = loadTickets()

    fun onTicketCreated() = loadTickets()

    /** The filters screen's result: its FiltersModel under "FILTERS_RESULT_KEY" becomes the list's filters. */
    fun onFiltersResult(result: Bundle) {
        // Without a FiltersModel under the key, the method returns before cancelling anything.
        @Suppress("DEPRECATION")
        val filters = result.getParcelable<FiltersModel>("FILTERS_RESULT_KEY") ?: return
        // Cancelling first keeps an older filtered load from writing its page after the newer one.
        job?.cancel()
        job = intent {
            // The state is reset around the new filters before the fetch, which then reads them
            // from state.
            reduce { TicketsState.copy(state, null, filters, null, false, null, false, 0L, 0L, 0xfd) }
            fetchTickets(this)
        }
    }

    /** A row of the list opens its ticket. */
    fun onTicketClicked(item: TicketItem) = intent {
        // A click on an id not in the loaded list does nothing.
        val ticket = state.tickets?.firstOrNull { (it as TicketModel).id == item.id } ?: return@intent
        postSideEffect(NavigatedToTicketDetails(ticket as TicketModel))
    }

    /** The next page of ten, while the list holds fewer tickets than the server has and no page loads. */
    fun loadNextPage() = intent {
        val loaded = state.tickets ?: return@intent
        // For example, 20 loaded of 25 goes on, while 20 of 20 stops.
        if (state.isPageLoading || loaded.size >= state.totalTicketsCount) return@intent
        reduce { TicketsReducer.startPageLoading.reduce(this) }
        // A null page counts as 1, so the first call asks for page 2.
        val page = (state.page ?: 1L) + 1
        val statuses = mutableListOf(TicketStatus.OPEN, TicketStatus.WAITING)
        if (!state.filters.areClosedTicketsHidden) {
            statuses.add(TicketStatus.CLOSED)
        }
        val result = repository.getTickets(statuses, page, 10L, state.filters.dateRange)
        if (result is Success<*>) {
            reduce { TicketMessagesReducer(page, result.value as TicketsPage).reduceTickets(this) }
        } else if (result is Failure && result.error is ConnectionError) {
            sendEvent(ConnectionFailed)
        }
        // Runs whatever the result was, as the counterpart to startPageLoading above.
        reduce { TicketsReducer.stopPageLoading.reduce(this) }
    }

    /** The page of ten that the row at [lastVisiblePosition] is on becomes the page that polling refreshes. */
    fun onPageInView(lastVisiblePosition: Int) {
        // Rows 0 to 9 give page 1, row 10 gives page 2, and row 25 gives page 3.
        val page = lastVisiblePosition / 10 + 1L
        // The intent is started only when the page changes, not on every scroll position.
        if (page != container.stateFlow.value.pollingPage) {
            intent { reduce { SetPollingPageReducer(page, 1).invoke(this) as TicketsState } }
        }
    }

    /**
     * One round of the list's polling ([PollingLoop]): the page of ten in view is fetched again
     * with the list's filters, and its tickets take their places in the list (new ones are added).
     */
    suspend fun pollTickets(resolver: StateResolver) {
        val state = resolver.resolve() as TicketsState
        // A polling page below 1, such as -1, is requested as page 1.
        val page = state.pollingPage.coerceAtLeast(1L)
        val statuses = mutableListOf(TicketStatus.OPEN, TicketStatus.WAITING)
        if (!state.filters.areClosedTicketsHidden) {
            statuses.add(TicketStatus.CLOSED)
        }
        val result = repository.getTickets(statuses, page, 10L, state.filters.dateRange)
        // A failed poll changes nothing and raises no event.
        if (result is Success<*>) {
            // The list's current page is passed when known, otherwise the polled page.
            resolver.reduce(TicketMessagesReducer(state.page ?: page, result.value as TicketsPage))
        }
    }

    fun unwrap(error: ApiErrorModel) {
        // Only the to_big_period detail gets a localized message; every other detail sends an
        // event with empty texts.
        val event = if (error.detail == "to_big_period") {
            SomeErrorOccurred(
                MessageModel(resourcesWrapper.context.getString(R.string.tickets_too_big_time_period), "")
            )
        } else {
            SomeErrorOccurred(MessageModel("", ""))
        }
        sendEvent(event)
    }
}
