package referrals

import ru.selvotec.feature_referrals.domain.model.InviteeStatus

/** The rows of a referral line's screen: the inviter's header, the filter and the invitees. */
sealed interface ReferralsItem {
    /** The header's title row. */
    object InviterHeaderTitle : ReferralsItem

    /** How far the inviter has come on the line's conditions. */
    data class InviterHeader(
        val progressText: String,
        val inviterProgressText: String,
        val progressPercent: Int,
        val isComplete: Boolean,
    ) : ReferralsItem

    /** Opens the programme's terms. */
    object TermsButton : ReferralsItem

    /** What the line has brought the inviter. */
    data class Earnings(val bonus: String) : ReferralsItem

    /** The invitees' status filter and the status chosen (null: all). */
    data class Filter(val status: InviteeStatus?) : ReferralsItem

    data class Invitee(
        val name: String,
        val invitationText: String,
        val expirationText: String,
        val progressPercent: Int?,
        val status: InviteeStatus,
        val statusDescription: String,
    ) : ReferralsItem

    /** No invitees (of the chosen status). */
    object Empty : ReferralsItem
}

/** The referral line's view model under the name that its screen imports. */
typealias ReferralsVm = app.referrals.ReferralsViewModel

/** What the referral line's screen shows (SideEffectHandler kind 5 renders it). */
typealias ReferralsState = app.referrals.list.ReferralsModel
