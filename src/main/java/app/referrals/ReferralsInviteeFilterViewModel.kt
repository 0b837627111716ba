/*
 * Holds the invitee status picked on the referrals filter screen, both as a plain field and as the
 * selectedStatus of the Orbit container state. doAction turns each of the screen's three actions
 * into a Job. Choosing a status updates both copies inside one intent, while applying and
 * resetting run their coroutines outside intent.
 */
package app.referrals

import app.company.model.ChannelViewModel
import app.payment3.CoroutineFlowUtils
import app.referrals.filter.ReferralsInviteeFilterModel
import inviteefilter.ReferralsInviteeFilterAction
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.feature_referrals.domain.model.InviteeStatus

/**
 * The invitee filter: [inviteeStatus] is the status checked, first the one that the list had chosen;
 * applying sends it back to the list, resetting sends none (InviteeFilterAction, SideEffectHandler kind 2).
 */
class ReferralsInviteeFilterViewModel(status: InviteeStatus?) :
    ChannelViewModel(), ContainerHost<ReferralsInviteeFilterModel, InviteeFilterAction> {

    /**
     * Starts as the status passed in, which is null when no filter is set. Only StatusFilter
     * changes it, and it does so together with selectedStatus.
     */
    @JvmField var inviteeStatus: InviteeStatus? = status

    override val container: Container<ReferralsInviteeFilterModel, InviteeFilterAction> =
        container(ReferralsInviteeFilterModel(selectedStatus = status))

    fun doAction(action: ReferralsInviteeFilterAction): Job = when (action) {
        is ReferralsInviteeFilterAction.StatusFilter -> intent {
            // The field is written before reduce, so it already holds the new status when the
            // state changes.
            inviteeStatus = action.status
            reduce { state.copy(selectedStatus = action.status) }
        }
        // Apply and reset hand the view model itself to ApplyFilterCoroutine or
        // ClearFilterCoroutine and pass false to collectFromSource, whereas the click listener's
        // branches pass true.
        ReferralsInviteeFilterAction.ApplyFilter ->
            CoroutineFlowUtils.collectFromSource(this, false) { ApplyFilterCoroutine(this@ReferralsInviteeFilterViewModel)(this) }
        ReferralsInviteeFilterAction.ResetFilter ->
            CoroutineFlowUtils.collectFromSource(this, false) { ClearFilterCoroutine(this@ReferralsInviteeFilterViewModel)(this) }
    }
}
