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
import app.pagination.PaginationState
import app.support.effects.ServerErrorEffect
import app.support.effects.SessionExpiredEffect
import app.support.tickets.TicketsNavEvent
import app.ticket.details.ErrorCallback
import app.ticket.details.TicketMessagesReducer
import app.tickets.model.TicketsPage
import app.timer.AppLogger
import app.company.model.ChannelViewModel
import app.viewmodel.MessageModel
import com.google.android.gms.internal.measurement.h7_2
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel
import ru.selvotec.R

class TicketsViewModel(
    private val repository: ProfileDependencies,
    private val resourcesWrapper: ContextHolder
) : ChannelViewModel(), ContainerHost<TicketsState, Any> {

    var job: Job? = null

    /**
     * StartPollingAction runs once, when Orbit creates the container.
     */
    override val container: Container<TicketsState, Any> = container(
        TicketsState(null, FiltersModel(0), PaginationState(0, false, false), false, null, false, 0L, -1L),
        onCreate = StartPollingAction(this)
    )

    suspend fun fetchTickets(stateResolver: SimpleSyntax<TicketsState, Any>) {
        // Loading is shown before the request. It is hidden again after every result branch,
        // including Empty and all failures.
        stateResolver.reduce(TicketsReducer.showLoading)
        // Open and waiting tickets are always requested. The list must be mutable so closed
        // tickets can be added when the filter does not hide them.
        val statuses = mutableListOf(TicketStatus.OPEN, TicketStatus.WAITING)
        if (!stateResolver.state.filters.areClosedTicketsHidden) {
            statuses.add(TicketStatus.CLOSED)
        }
        val dateRange = stateResolver.state.filters.dateRange
        // Always fetches the first page of ten. The same page number is passed to the reducer so
        // it can treat the data as a fresh first page.
        val requestPage = 1L
        val pageSize = 10L
        val result = repository.getTickets(
            statuses,
            requestPage,
            pageSize,
            dateRange
        )
        val logger = AppLogger.router
        // Logs the raw result before it is split into success, empty or failure.
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                stateResolver.reduce(TicketMessagesReducer(result.data as TicketsPage, requestPage, 1))
            }
            is Empty -> Unit
            is Failure -> {
                when (val error = result.error) {
                    is ApiError -> unwrap(error.errorModel)
                    is SessionExpired -> sendEvent(SessionExpiredEffect)
                    is ConnectionError -> {
                        // Each connection error type has its own callback. Only the callback
                        // matching errorType is invoked.
                        val onTooManyRequests = ErrorCallback(this, 2)
                        val onInternalFailure = ErrorCallback(this, 3)
                        val onConnectionFailed = ErrorCallback(this, 4)
                        when (error.errorType) {
                            is ConnectionFailed -> onConnectionFailed.invoke()
                            is TooManyRequests -> onTooManyRequests.invoke()
                            is InternalFailure -> onInternalFailure.invoke()
                        }
                    }
                    is SilentError -> Unit
                    is ServerError -> sendEvent(ServerErrorEffect)
                }
            }
        }
        stateResolver.reduce(TicketsReducer.hideLoading)
    }

    fun unwrap(error: ApiErrorModel) {
        // Only the "to_big_period" detail gets a localized message. Every other API error sends an
        // event with empty texts.
        val event = if (error.detail == "to_big_period") {
            TicketsNavEvent(
                MessageModel(resourcesWrapper.context.getString(R.string.tickets_too_big_time_period), "")
            )
        } else {
            TicketsNavEvent(MessageModel("", ""))
        }
        sendEvent(event)
    }
}
