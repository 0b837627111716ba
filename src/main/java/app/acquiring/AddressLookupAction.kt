package app.acquiring

import app.context.SimpleContext
import app.feedback.RateManagerState

/** The rating screen's text of dissatisfaction, as written ([query]). */
class AddressLookupAction(private val query: String) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? =
        ((context as SimpleContext<*>).state as RateManagerState).copy(dissatisfactionText = query)
}
