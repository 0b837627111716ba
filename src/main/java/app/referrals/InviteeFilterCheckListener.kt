/*
 * Handles a radio selection on the invitee filter screen. It reads the chosen status from the
 * checked button's tag, stores it on the view model and sends a state-reducer event, all inside a
 * forced collection block.
 */
package app.referrals

import android.widget.RadioButton
import android.widget.RadioGroup
import app.hilt2.StateReducer
import app.payment3.collectFromSource
import app.payment3.sendEvent
import ru.selvotec.feature_referrals.domain.model.InviteeStatus
import ru.selvotec.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment

class InviteeFilterCheckListener(
    private val fragment: ReferralsInviteeFilterFragment
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Every radio button in the group must carry an InviteeStatus tag, or this cast throws.
        val status = fragment.binding.root
            .findViewById<RadioButton>(checkedId)
            .tag as InviteeStatus

        with(fragment.viewModel) {
            collectFromSource(forceUpdate = true) {
                inviteeStatus = status

                sendEvent(StateReducer(9, this@with))
            }
        }
    }
}
