/*
 * Loads the terms for agreementId, which may be null, from the view model's settings and returns
 * their agreement list unchanged.
 */
package profile2

import app.scan.BrandFlags
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel

class ExtractAgreementsList(private val outer: ProfileViewModel, private val agreementId: Long?) {
    public final suspend operator fun invoke(): List<AgreementModel> {
        val settings = BrandFlags.loadTerms(this@ExtractAgreementsList.outer.settings, id = agreementId)
        return settings.config.agreements
    }
}
