package ru.selvotec.feature_referrals.presentation.lines

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.selvotec.R

/** The referral lines screen's actions in the navigation graph, as Safe Args names them. */
object ReferralsLinesFragmentDirections {
    /** Closes the lines screen. */
    fun actionClose(): NavDirections = ActionOnlyNavDirections(R.id.action_close)
}
