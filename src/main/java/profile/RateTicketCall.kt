package profile

import model.DataWrapper

/** Rates the ticket [ticketId] with [rating] stars (1 to 5) and [comment], through the tickets' repository. */
class RateTicketCall(
    private val repository: ProfileDependencies,
    private val ticketId: String,
    private val rating: Int,
    private val comment: String,
) : suspend () -> DataWrapper {
    override suspend fun invoke(): DataWrapper = repository.api.rateTicket(ticketId, rating, comment)
}
