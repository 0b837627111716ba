package terms.sources

import app.dispatch5.ServiceHolder
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel
import terms.AllTermsModel
import terms.TermsApi
import terms.TermsModel

internal class FetchAllTermsContinuation(
    private val source: ServiceHolder,
) {
    suspend operator fun invoke(): AllTermsModel {
        // data!! throws NullPointerException when the response has no data. In the terms list the
        // url becomes the description. Only agreements keep their id.
        return (source.primary as TermsApi).fetchDocuments().data!!.let {
            AllTermsModel(
                agreements = it.agreements.map { resp ->
                    AgreementModel(
                        id = resp.id,
                        title = resp.title,
                        url = resp.url,
                        signedAt = resp.signedAt,
                    )
                },
                terms = it.terms.map { resp ->
                    TermsModel(
                        title = resp.title,
                        description = resp.url,
                        date = resp.signedAt,
                    )
                }
            )
        }
    }
}
