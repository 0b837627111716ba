/*
 * Fetches referral settings from the API and builds a ReferralSettings value. The raw system type
 * is matched against ReferralTypeMapper entries and falls back to UNKNOWN, and the share type
 * follows the allowShareLink flag.
 */
package referral.fetch

import mapping.ReferralTypeMapper
import model.ReferralSettings
import repository.CompanyDataSource
import ru.selvotec.feature_referrals.domain.model.ReferralShareType
import ru.selvotec.feature_referrals.domain.model.ReferralType

internal class SettingsLoader(
    private val deps: CompanyDataSource,
) {
    suspend operator fun invoke(): ReferralSettings {
        val item = deps.api.getSettings().item
        // A null referralLink becomes an empty string, so the returned settings always carry a
        // non-null link.
        return ReferralSettings(
            referralType = ReferralType.values().firstOrNull { ReferralTypeMapper[it] == item.systemType } ?: ReferralType.UNKNOWN,
            activeLines = item.activeLines,
            description = item.description.line,
            shareType = if (item.allowShareLink) {
                ReferralShareType.USING_LINK
            } else {
                ReferralShareType.USING_CONTACTS
            },
            referralLink = item.referralLink.orEmpty(),
        )
    }
}
