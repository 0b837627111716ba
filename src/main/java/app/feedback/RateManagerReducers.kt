package app.feedback

import app.context.SimpleContext

// The rating screen's state changes (as updateState hands them on: the state in a SimpleContext)
// and its effect.

/** The stars given on the rating bar ([value] stars; none below one). */
class LocationDataEvent(private val value: Float) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? {
        val state = (context as SimpleContext<*>).state as RateManagerState
        return state.copy(rating = value.toInt().takeIf { it > 0 })
    }
}

/** Whether the rating is being sent. */
enum class SendingStateUpdater(private val sending: Boolean) : (Any?) -> Any? {
    SENDING(true),
    NOT_SENDING(false);

    override fun invoke(context: Any?): Any? =
        ((context as SimpleContext<*>).state as RateManagerState).copy(isSending = sending)
}

/** The rating was sent: the screen posts its result and goes back. */
object AddressStateFlow
