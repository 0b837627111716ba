package app.referrals.list

/** What the invitees list shows: its rows, whether it is refreshing, and its title. */
data class ReferralsModel(
    val items: List<Any> = emptyList(),
    val isRefreshing: Boolean = false,
    val title: String = "",
)
