package terms

import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel

/**
 * The documents screen's content: the agreements to sign and the general terms.
 */
data class AllTermsModel(
    val agreements: List<AgreementModel>,
    val terms: List<TermsModel>,
)
