package agreements

import app.common.result.Result
import app.dispatch5.ServiceHolder
import base.BaseInteractor
import terms.sources.FetchAllTermsContinuation

/**
 * The sign-in's check of the user's documents, over the terms API that [source] holds (primary):
 * whether every term of use and every company agreement carries its signing date.
 */
class AgreementsInteractor(private val source: ServiceHolder) : BaseInteractor() {

    suspend fun checkAllAgreementsAccepted(): Result<Boolean> = execute {
        val documents = FetchAllTermsContinuation(source)()
        documents.agreements.all { it.signedAt != null } && documents.terms.all { it.date != null }
    }
}
