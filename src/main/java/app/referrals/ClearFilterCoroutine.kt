/*
 * Clears the selected invitee status on the view model and emits a filter action with no status.
 */
package app.referrals

import app.context.StateResolver
import app.payment3.emitValue

class ClearFilterCoroutine(private val viewModel: ReferralsInviteeFilterViewModel) {
    suspend operator fun invoke(receiver: StateResolver) {
        viewModel.inviteeStatus = null

        receiver.emitValue(InviteeFilterAction(null))
    }
}
