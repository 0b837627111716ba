package storageimpl

import android.content.Context
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel
import storage.AgreementStorage

/** The signed agreements in the app's private preferences: the agreement id to its signing date. */
class AgreementStorageImpl(context: Context) : AgreementStorage {

    private val prefs = context.getSharedPreferences("signed_agreements", Context.MODE_PRIVATE)

    override fun saveSigned(agreement: AgreementModel) {
        prefs.edit().putString(agreement.id.toString(), agreement.signedAt.orEmpty()).apply()
    }
}
