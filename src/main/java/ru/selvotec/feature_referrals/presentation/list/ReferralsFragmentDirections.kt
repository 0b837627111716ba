package ru.selvotec.feature_referrals.presentation.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.selvotec.R

/** The referral line's screen's actions in the navigation graph, as Safe Args names them. */
object ReferralsFragmentDirections {
    /** Leaves the referrals for the home screen. */
    fun toHome(): NavDirections = ActionOnlyNavDirections(R.id.to_home)
}
