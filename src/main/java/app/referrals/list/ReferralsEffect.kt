package app.referrals.list

import ru.selvotec.feature_referrals.domain.model.InviteeStatus

/** What the invitees list asks of its fragment (SideEffectHandler kind 6). */
sealed interface ReferralsEffect

/** Open the programme's terms dialog. */
object ReferralsTermsRequested : ReferralsEffect

/** Open the invitee filter with the [status] chosen so far (null: none). */
class ReferralsInviteeStatusSelected(@JvmField val status: InviteeStatus?) : ReferralsEffect
