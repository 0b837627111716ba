package terms

import referralterms.ReferralsTermsItem
import ru.selvotec.R

/** The referral programme's terms in short, as the invitees' screen's sheet shows them, in order. */
val referralsTermsItems: List<ReferralsTermsItem> = listOf(
    ReferralsTermsItem(R.string.referrals_terms_share_title, R.string.referrals_terms_share_text),
    ReferralsTermsItem(R.string.referrals_terms_work_title, R.string.referrals_terms_work_text),
    ReferralsTermsItem(R.string.referrals_terms_bonus_title, R.string.referrals_terms_bonus_text),
)
