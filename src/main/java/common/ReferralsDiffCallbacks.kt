package common

import androidx.recyclerview.widget.DiffUtil
import referrallines.ReferralsLineItem
import referrals.ReferralsItem

/** The referral lines' rows: one row a line. */
object ReferralLinesDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is ReferralsLineItem && newItem is ReferralsLineItem && oldItem.line == newItem.line

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

/** A referral line's rows: an invitee is the same row while its name is; the other rows by their kind. */
object ReferralsDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is ReferralsItem.Invitee && newItem is ReferralsItem.Invitee -> oldItem.name == newItem.name
        else -> oldItem.javaClass == newItem.javaClass
    }

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
