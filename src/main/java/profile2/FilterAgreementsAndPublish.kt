/*
 * Loads the terms for agreementId, drops the agreement whose id equals excludedAgreementId, and
 * publishes the rebuilt settings to the app state entry keyed by agreementId. The currency and
 * menu are kept.
 */
package profile2

import app.state.AppState
import app.company.settings.CompanyConfig
import app.company.settings.CompanySettings
import app.scan.BrandFlags
import companies.NullProvider
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel

class FilterAgreementsAndPublish(private val outer: ProfileViewModel, private val agreementId: Long, private val excludedAgreementId: Long) {
    public final suspend operator fun invoke(): Unit {
        val source = this@FilterAgreementsAndPublish.outer.settings
        val settings = BrandFlags.loadTerms(source, id = agreementId)
        val all: List<AgreementModel> = settings.config.agreements
        val filtered = ArrayList<AgreementModel>()
        for (agreement in all) {
            // Every match is removed: ids [1, 2, 3] with 2 excluded leave [1, 3], and an id not in
            // the list republishes the list unchanged.
            if (agreement.id != excludedAgreementId) filtered.add(agreement)
        }
        val config = CompanyConfig(settings.config.currency, filtered)
        val result = CompanySettings(settings.menu, config)
        // Store the terms without the excluded agreement
        val controller = source.store as AppState
        controller.stateHolder.entry(agreementId, NullProvider.nullProviderAlt).publish(result)
    }
}
