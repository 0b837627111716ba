/*
 * Each events emission runs the events handler; after debounce(300) the title and fee are
 * reloaded, and drainFlow collects the chain until the flow ends.
 */
package withdrawal.presentation

import app.context.StateResolver
import app.payment3.debounce
import app.payment3.drainFlow
import app.payment3.flowWithContext

internal class DebouncedReloadLambda( val viewModel: WithdrawalViewModel)

internal suspend operator fun DebouncedReloadLambda.invoke(state: StateResolver) {
    viewModel.events
        .flowWithContext { WithdrawalEventsLambda(viewModel).invoke(it) }
        .debounce(300)
        .flowWithContext { ReloadWithdrawalLambda(viewModel, state).invoke() }
        .drainFlow()
}
