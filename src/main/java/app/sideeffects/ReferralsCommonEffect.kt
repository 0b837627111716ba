package app.sideeffects

/** What the referrals start screen asks of its fragment (SideEffectHandler kind 0). */
sealed interface ReferralsCommonEffect

/** Open the referral programme's terms. */
object ShowTerms : ReferralsCommonEffect

/** Open the referral lines. */
object ShowLines : ReferralsCommonEffect

/** Open the list of invitees. */
object ShowList : ReferralsCommonEffect

/** Open the contacts screen to invite someone. */
object ShowContacts : ReferralsCommonEffect

/** Share [text] (the invitation) through the apps that take plain text. */
class ShareText(@JvmField val text: String) : ReferralsCommonEffect
