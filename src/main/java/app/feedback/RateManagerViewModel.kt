package app.feedback

import app.company.model.ChannelViewModel
import app.settings.NavigatorHolder
import org.orbitmvi.orbit.Container
import profile.ProfileDependencies
import statefactory.Lazies

/**
 * The rating of a support ticket ([ticketId]): the stars and the text of dissatisfaction as they
 * are given (ValueLambda, QueryLambda), and sending them (RatingSubmitLambda).
 */
class RateManagerViewModel(ticketId: String, @JvmField val repository: ProfileDependencies) : ChannelViewModel(), NavigatorHolder {
    override val navigator: Container<Any, Any> =
        Lazies.createStateFlow(this, RateManagerState(ticketId, null, "", false), null, 2)
}
