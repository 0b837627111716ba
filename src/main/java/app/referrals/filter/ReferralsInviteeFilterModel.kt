package app.referrals.filter

import ru.selvotec.feature_referrals.domain.model.InviteeStatus

/**
 * What the invitee filter shows: the status checked (null: none), whether applying it failed, and
 * whether it has been applied (the sheet then closes).
 */
data class ReferralsInviteeFilterModel(
    val selectedStatus: InviteeStatus? = null,
    val hasError: Boolean = false,
    val isApplied: Boolean = false,
)
