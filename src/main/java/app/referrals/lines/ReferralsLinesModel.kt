package app.referrals.lines

/** What the referral lines screen shows: the line rows and the title. */
data class ReferralsLinesModel(
    val items: List<Any> = emptyList(),
    val title: String = "",
)
