package app.support.tickets

import app.common.result.Result
import dates.DateRange
import model.DataWrapper
import profile.ProfileDependencies
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus

/**
 * Page [page] ([perPage] to a page, the first is 1) of the user's tickets in [statuses], created
 * within [dateRange] (the last 30 days without one), newest first. The support desk knows the user
 * by the phone, as the ticket form sends it.
 */
suspend fun ProfileDependencies.getTickets(
    statuses: List<TicketStatus>,
    page: Long,
    perPage: Long,
    dateRange: DateRange?,
): Result<DataWrapper> =
    execute {
        val phone = profileRepo.fetchProfile(false)?.phone.orEmpty()
        api.fetchTickets(dateRange, phone, statuses, page, perPage, "mobile")
    }
