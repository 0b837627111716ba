/*
 * Loads the terms for agreementId and returns true when every agreement has a signedAt; an empty
 * agreement list also gives true.
 */
package profile2

import app.scan.BrandFlags

class CheckAllAgreementsAccepted(private val outer: ProfileViewModel, private val agreementId: Long?) {
    public final suspend operator fun invoke(): Boolean {
        val settings = BrandFlags.loadTerms(this@CheckAllAgreementsAccepted.outer.settings, id = agreementId)
        return settings.config.agreements.all { it.signedAt != null }
    }
}
