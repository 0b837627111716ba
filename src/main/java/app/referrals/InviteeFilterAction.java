package app.referrals;

import ru.selvotec.feature_referrals.domain.model.InviteeStatus;

/**
 * Side effect of the invitee filter: the status chosen when the filter is applied, or null when it
 * is cleared; the filter screen sends it back to the referrals list.
 */
public final class InviteeFilterAction {
    public final InviteeStatus status;

    public InviteeFilterAction(InviteeStatus status) {
        this.status = status;
    }
}
