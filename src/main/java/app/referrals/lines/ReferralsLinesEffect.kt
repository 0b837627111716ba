package app.referrals.lines

/** A referral line was picked: the invitees list opens for [value], the line's number. */
class ReferralsLinesEffect(@JvmField val value: Int)
