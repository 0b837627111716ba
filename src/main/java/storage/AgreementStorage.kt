package storage

import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel

/** Keeps the agreements that the user signed on this device, with their signing dates. */
interface AgreementStorage {
    fun saveSigned(agreement: AgreementModel)
}
