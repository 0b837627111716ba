/*
 * Emits a filter action carrying the invitee status currently held by the view model.
 */
package app.referrals

import app.context.StateResolver
import app.payment3.emitValue

class ApplyFilterCoroutine(private val viewModel: ReferralsInviteeFilterViewModel) {
    suspend operator fun invoke(receiver: StateResolver) {
        receiver.emitValue(InviteeFilterAction(viewModel.inviteeStatus))
    }
}
