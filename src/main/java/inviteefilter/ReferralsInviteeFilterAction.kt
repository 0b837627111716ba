package inviteefilter

import ru.selvotec.feature_referrals.domain.model.InviteeStatus

/** What the invitee filter's user does: checks a status (null: none), applies the filter or resets it. */
sealed class ReferralsInviteeFilterAction {
    class StatusFilter(val status: InviteeStatus?) : ReferralsInviteeFilterAction()

    object ApplyFilter : ReferralsInviteeFilterAction()

    object ResetFilter : ReferralsInviteeFilterAction()
}
