/*
 * Runs DownloadFileContinuation for the agreement's id on the IO dispatcher against the view
 * model's session, which must be a TermsRepositoryImpl or the cast throws; the result is
 * discarded.
 */
package profile2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel
import terms.data.TermsRepositoryImpl
import terms.sources.DownloadFileContinuation

class AcceptAgreement(private val outer: ProfileViewModel, private val agreement: AgreementModel) {
    public final suspend operator fun invoke() {
        val sessionController = this@AcceptAgreement.outer.session as TermsRepositoryImpl
        withContext(Dispatchers.IO, DownloadFileContinuation(sessionController, agreement.id, null))
    }
}
