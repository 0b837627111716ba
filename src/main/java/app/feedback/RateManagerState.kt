package app.feedback

/**
 * The rating screen's state: the ticket rated, the rating given (1 to 5 stars, none yet), the text
 * of dissatisfaction and whether the rating is being sent.
 */
data class RateManagerState(
    @JvmField val ticketId: String,
    @JvmField val rating: Int?,
    @JvmField val dissatisfactionText: String,
    @JvmField val isSending: Boolean,
)
